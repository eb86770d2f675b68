// Stand-in for the game client's API: the client's globals, which the client's part sets.
package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.movement.pathfinder.CollisionMap;

public class Static
{
	@Getter
	@Setter
	private static Client client;

	@Getter
	@Setter
	private static CollisionMap globalCollisionMap;

	@Getter
	@Setter
	private static EventBus eventBus;
}
