// Stand-in for the game client's API: an object of the scene, such as a gangplank.
package net.runelite.api;

import lombok.Value;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Value
public class TileObject
{
	int id;
	WorldPoint worldLocation;

	public void interact(String action)
	{
		Static.getEventBus().post(new MenuActionProcessed(action, String.valueOf(id)));
	}
}
