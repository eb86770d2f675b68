// Stand-in for the game client's API: the stand-in has no map, so a collision map holds nothing.
package net.unethicalite.api.movement.pathfinder;

public interface CollisionMap
{
}
