// Stand-in for the game client's API: a collision map around the player, empty here.
package net.unethicalite.api.movement.pathfinder;

public class LocalCollisionMap implements CollisionMap
{
	public LocalCollisionMap(GlobalCollisionMap global, boolean ignoreTransports)
	{
	}
}
