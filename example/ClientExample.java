// Does the game client's part for the plug-in: sets up a scene on the stand-in of stubs/,
// loads the plug-in, posts game ticks, paints the overlays to a PNG file and stops the plug-in.
import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.client.plugins.boat.AttackTask;
import gg.normetro.client.plugins.boat.ObjectTarget;
import gg.normetro.minigame.SquirePestControl;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.client.Static;

public class ClientExample
{
	public static void main(String[] args) throws Exception
	{
		// The classes asked for here are @Singleton, so every getInstance on this injector returns
		// the same EventBus, PluginManager and OverlayManager that the plug-in receives.
		Injector injector = Guice.createInjector();
		EventBus eventBus = injector.getInstance(EventBus.class);
		Client client = new Client();
		// Level 85 meets the 70 of INTERMEDIATE but not the 100 of VETERAN.
		Player player = new Player("Player", new WorldPoint(2657, 2639, 0), 85);
		client.setLocalPlayer(player);
		client.getTileObjects().add(new TileObject(ObjectTarget.NOVICE.getId(), new WorldPoint(2658, 2639, 0)));
		client.getTileObjects().add(new TileObject(ObjectTarget.INTERMEDIATE.getId(), new WorldPoint(2644, 2644, 0)));
		client.getTileObjects().add(new TileObject(ObjectTarget.VETERAN.getId(), new WorldPoint(2638, 2653, 0)));
		// The scene helpers read the client and the event bus through Static, so all three must be
		// set before the plug-in starts or a tick is posted.
		Static.setClient(client);
		Static.setGlobalCollisionMap(new GlobalCollisionMap());
		Static.setEventBus(eventBus);

		PluginManager pluginManager = injector.getInstance(PluginManager.class);
		SquirePestControl plugin = new SquirePestControl();
		pluginManager.startPlugin(plugin);

		// At the jetty: the plug-in crosses the gangplank for the player's level
		eventBus.post(new GameTick());

		// The game begins: the knight's info shows and pests come near
		client.setWidget(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER.getGroupId(),
			WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER.getChildId(), new Widget(""));
		// Moves the player away from the gangplanks to the pests.
		player.setWorldLocation(new WorldPoint(2656, 2600, 0));
		// The pests have the attack option that the plug-in itself looks for
		Field options = AttackTask.class.getDeclaredField("strings");
		options.setAccessible(true);
		String attack = ((String[]) options.get(null))[0];
		NPC outOfReach = new NPC("Torcher", new WorldPoint(2650, 2603, 0), attack);
		// This pest can only be walked to, not attacked, until a walk makes it reachable.
		outOfReach.setReachable(false);
		client.getNpcs().add(new NPC("Spinner", new WorldPoint(2657, 2601, 0), attack));
		client.getNpcs().add(new NPC("Shifter", new WorldPoint(2660, 2605, 0), attack));
		client.getNpcs().add(outOfReach);
		client.getNpcs().add(new NPC("Defiler", new WorldPoint(2656, 2620, 0), attack));

		// Attack the Shifter, walk to the Torcher, attack it, attack the Spinner, walk toward the direction
		for (int tick = 0; tick < 5; tick++)
		{
			eventBus.post(new GameTick());
			// The game's answer: the pest attacked falls, and a walk brings every pest into reach
			client.getNpcs().remove(player.getInteracting());
			player.setInteracting(null);
			if (player.getDestination() != null)
			{
				client.getNpcs().forEach(npc -> npc.setReachable(true));
			}
		}

		BufferedImage canvas = new BufferedImage(320, 140, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = canvas.createGraphics();
		for (OverlayPanel overlay : injector.getInstance(OverlayManager.class).getOverlays())
		{
			overlay.render(graphics);
		}
		graphics.dispose();
		// The target folder must already exist, or ImageIO.write fails with an IOException.
		File image = new File("target", "overlay.png");
		ImageIO.write(canvas, "png", image);
		System.out.println(image);

		// Unregisters the plug-in from the bus, so later ticks no longer reach it.
		pluginManager.stopPlugin(plugin);
	}
}
