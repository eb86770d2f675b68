// Stand-in for the game client's API: whether the local player can reach an NPC, as the scene marks it.
package net.unethicalite.api.movement;

import net.runelite.api.NPC;

public class Reachable
{
	public static boolean isInteractable(NPC npc)
	{
		return npc.isReachable();
	}
}
