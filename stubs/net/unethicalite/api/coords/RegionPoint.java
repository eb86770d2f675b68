// Stand-in for the game client's API: a point given within a 64 by 64 tile region.
package net.unethicalite.api.coords;

import lombok.Value;

import net.runelite.api.coords.WorldPoint;

@Value
public class RegionPoint
{
	int x;
	int y;
	int plane;
	int regionId;

	public WorldPoint toWorld()
	{
		return new WorldPoint(x + (regionId >> 8) * 64, y + (regionId & 255) * 64, plane);
	}
}
