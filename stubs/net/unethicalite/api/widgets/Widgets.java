// Stand-in for the game client's API: the widgets of the scene, null when it has no such widget.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.client.Static;

public class Widgets
{
	public static Widget get(WidgetInfo info)
	{
		return get(info.getGroupId(), info.getChildId());
	}

	public static Widget get(int groupId, int childId)
	{
		return Static.getClient().getWidget(groupId, childId);
	}
}
