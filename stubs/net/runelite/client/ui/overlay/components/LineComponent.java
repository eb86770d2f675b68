// Stand-in for the game client's API: a panel line with a left and a right text.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.Objects;

import lombok.Builder;

@Builder
public class LineComponent implements LayoutableRenderableEntity
{
	private final String left;
	private final String right;

	@Override
	public Dimension render(Graphics2D graphics, int width)
	{
		String rightText = Objects.toString(right, "");
		int baseline = graphics.getFontMetrics().getAscent();
		graphics.setColor(Color.WHITE);
		graphics.drawString(Objects.toString(left, ""), 0, baseline);
		graphics.drawString(rightText, width - graphics.getFontMetrics().stringWidth(rightText), baseline);
		return new Dimension(width, graphics.getFontMetrics().getHeight());
	}
}
