// Stand-in for the game client's API: the objects of the scene.
package net.unethicalite.api.entities;

import java.util.Comparator;

import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects
{
	// The object with the id that is nearest to the local player, or null when the scene has none
	public static TileObject getNearest(int id)
	{
		return Static.getClient().getTileObjects().stream()
			.filter(object -> object.getId() == id)
			.min(Comparator.comparingInt(object -> object.getWorldLocation().distanceTo(Players.getLocal())))
			.orElse(null);
	}
}
