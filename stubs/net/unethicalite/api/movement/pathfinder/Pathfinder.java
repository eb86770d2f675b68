// Stand-in for the game client's API: there is no map, so a path is a straight line of tiles.
package net.unethicalite.api.movement.pathfinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;

public class Pathfinder
{
	private final WorldPoint start;
	private final WorldPoint target;

	/**
	 * Transports and avoidWilderness are ignored here; the client's pathfinder routes by them.
	 */
	public Pathfinder(CollisionMap map, Map<WorldPoint, List<WorldPoint>> transports, List<WorldPoint> starts,
		WorldPoint target, boolean avoidWilderness)
	{
		this.start = starts.get(0);
		this.target = target;
	}

	public List<WorldPoint> find()
	{
		List<WorldPoint> path = new ArrayList<>(List.of(start));
		WorldPoint tile = start;
		while (tile.getX() != target.getX() || tile.getY() != target.getY())
		{
			tile = new WorldPoint(tile.getX() + Integer.signum(target.getX() - tile.getX()),
				tile.getY() + Integer.signum(target.getY() - tile.getY()), target.getPlane());
			path.add(tile);
		}
		return path;
	}
}
