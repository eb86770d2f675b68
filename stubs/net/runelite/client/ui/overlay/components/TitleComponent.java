// Stand-in for the game client's API: a panel's title line.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

@Builder
public class TitleComponent implements LayoutableRenderableEntity
{
	private final String text;
	private final Color color;

	@Override
	public Dimension render(Graphics2D graphics, int width)
	{
		graphics.setColor(color);
		// Drawn at the left; the client centres the title.
		graphics.drawString(Objects.toString(text, ""), 0, graphics.getFontMetrics().getAscent());
		return new Dimension(width, graphics.getFontMetrics().getHeight());
	}
}
