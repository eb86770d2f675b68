// Stand-in for the game client's API: the stand-in's map has no wilderness to keep out of.
package net.unethicalite.client.managers;

public class RegionManager
{
	public static boolean avoidWilderness()
	{
		return false;
	}
}
