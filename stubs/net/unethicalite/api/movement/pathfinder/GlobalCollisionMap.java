// Stand-in for the game client's API: the collision map of the whole world, empty here.
package net.unethicalite.api.movement.pathfinder;

public class GlobalCollisionMap implements CollisionMap
{
}
