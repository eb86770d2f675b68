// Stand-in for the game client's API: walking the local player.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class Movement
{
	public static boolean shouldWalk()
	{
		return !Players.getLocal().isMoving();
	}

	public static void walkTo(WorldPoint destination)
	{
		// Only records the target; the client's walker plans a path.
		Players.getLocal().setDestination(destination);
		Static.getEventBus().post(new MenuActionProcessed("Walk here", destination.toString()));
	}
}
