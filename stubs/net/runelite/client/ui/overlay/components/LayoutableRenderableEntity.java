// Stand-in for the game client's API: a part of a panel that draws itself at the graphics' origin.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

public interface LayoutableRenderableEntity
{
	Dimension render(Graphics2D graphics, int width);
}
