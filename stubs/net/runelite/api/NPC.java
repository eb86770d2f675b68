// Stand-in for the game client's API: an NPC with its menu actions.
package net.runelite.api;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Getter
@Setter
public class NPC extends Actor
{
	private final List<String> actions;
	private boolean reachable = true;

	public NPC(String name, WorldPoint worldLocation, String... actions)
	{
		super(name, worldLocation);
		this.actions = List.of(actions);
	}

	public boolean hasAction(String action)
	{
		return actions.contains(action);
	}

	public void interact(String action)
	{
		// Sets the target at once; in the client the game sets it later.
		Static.getClient().getLocalPlayer().setInteracting(this);
		Static.getEventBus().post(new MenuActionProcessed(action, getName()));
	}
}
