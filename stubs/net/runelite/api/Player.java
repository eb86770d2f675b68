// Stand-in for the game client's API: a player, who records where it was last sent to walk.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Player extends Actor
{
	private WorldPoint destination;

	public Player(String name, WorldPoint worldLocation, int combatLevel)
	{
		super(name, worldLocation);
		setCombatLevel(combatLevel);
	}
}
