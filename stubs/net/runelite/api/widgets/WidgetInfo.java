// Stand-in for the game client's API: the widgets that the plug-in looks for, with the stand-in's own ids.
package net.runelite.api.widgets;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum WidgetInfo
{
	PEST_CONTROL_BOAT_INFO(407, 1),
	PEST_CONTROL_KNIGHT_INFO_CONTAINER(408, 1);

	private final int groupId;
	private final int childId;
}
