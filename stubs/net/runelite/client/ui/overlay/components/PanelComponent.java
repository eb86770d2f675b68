// Stand-in for the game client's API: draws its children one under another on a dark box.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class PanelComponent
{
	private static final int BORDER = 4;

	@Getter
	private final List<LayoutableRenderableEntity> children = new ArrayList<>();

	@Setter
	private Dimension preferredSize = new Dimension();

	public Dimension render(Graphics2D graphics)
	{
		int width = preferredSize.width - 2 * BORDER;
		int height = children.size() * graphics.getFontMetrics().getHeight() + 2 * BORDER;
		graphics.setColor(new Color(0, 0, 0, 160));
		graphics.fillRect(0, 0, preferredSize.width, height);
		Graphics2D lines = (Graphics2D) graphics.create();
		lines.translate(BORDER, BORDER);
		for (LayoutableRenderableEntity child : children)
		{
			lines.translate(0, child.render(lines, width).height);
		}
		lines.dispose();
		return new Dimension(preferredSize.width, height);
	}
}
