// Stand-in for the game client's API: where an overlay is placed on the canvas.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
	TOP_LEFT
}
