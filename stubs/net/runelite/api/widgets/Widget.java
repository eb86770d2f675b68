// Stand-in for the game client's API: an interface element with its text.
package net.runelite.api.widgets;

import lombok.Value;

@Value
public class Widget
{
	String text;
}
