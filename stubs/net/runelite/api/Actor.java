// Stand-in for the game client's API: a player or an NPC of the scene.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public abstract class Actor
{
	private final String name;
	private WorldPoint worldLocation;
	private int combatLevel;
	private Actor interacting;
	private boolean dead;
	private boolean moving;

	protected Actor(String name, WorldPoint worldLocation)
	{
		this.name = name;
		this.worldLocation = worldLocation;
	}
}
