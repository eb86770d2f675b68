/*
 * Drives the plug-in on the stub client by posting GameTick events, then checks what it did
 * through the player's state, the overlays and the menu actions that record() collects from the
 * event bus. JUnit makes a new instance per test, so each test gets a fresh injector and scene,
 * and startPlugin resets the static state.
 */
package gg.normetro.minigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.client.plugins.boat.AttackTask;
import gg.normetro.client.plugins.boat.Direction;
import gg.normetro.client.plugins.boat.ObjectTarget;
import gg.normetro.client.plugins.boat.PestControlNavigator;
import gg.normetro.minigame.overlay.InfoBox;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SquirePestControlTest
{
	private final Injector injector = Guice.createInjector();
	private final EventBus eventBus = injector.getInstance(EventBus.class);
	private final OverlayManager overlayManager = injector.getInstance(OverlayManager.class);
	private final PluginManager pluginManager = injector.getInstance(PluginManager.class);
	private final Client client = new Client();
	/**
	 * Level 75 meets INTERMEDIATE's minimum of 70 but is under VETERAN's 100, so INTERMEDIATE is
	 * this player's gangplank; addPest measures from this tile.
	 */
	private final Player player = new Player("Player", new WorldPoint(2656, 2600, 0), 75);
	private final SquirePestControl plugin = new SquirePestControl();
	/**
	 * Each MenuActionProcessed posted during a test, in order of posting.
	 */
	private final List<MenuActionProcessed> actions = new ArrayList<>();

	@BeforeEach
	void startPlugin()
	{
		client.setLocalPlayer(player);
		Static.setClient(client);
		Static.setEventBus(eventBus);
		Static.setGlobalCollisionMap(new GlobalCollisionMap());
		// Static, so a direction chosen in an earlier test would otherwise carry over.
		PestControlNavigator.direction = null;
		eventBus.register(this);
		pluginManager.startPlugin(plugin);
	}

	@Subscribe
	public void record(MenuActionProcessed action)
	{
		actions.add(action);
	}

	private void tick()
	{
		eventBus.post(new GameTick());
	}

	private void show(WidgetInfo info, boolean shown)
	{
		client.setWidget(info.getGroupId(), info.getChildId(), shown ? new Widget("") : null);
	}

	private void addGangplanks()
	{
		for (ObjectTarget target : ObjectTarget.values())
		{
			client.getTileObjects().add(new TileObject(target.getId(), new WorldPoint(2660, 2600 + target.ordinal(), 0)));
		}
	}

	// A pest with the attack option that AttackTask itself looks for
	private NPC addPest(String name, int distance) throws ReflectiveOperationException
	{
		Field options = AttackTask.class.getDeclaredField("strings");
		options.setAccessible(true);
		NPC pest = new NPC(name, new WorldPoint(2656 + distance, 2600, 0), ((String[]) options.get(null))[0]);
		client.getNpcs().add(pest);
		return pest;
	}

	@Test
	void startAndStop()
	{
		// Start-up must put the InfoBox first among the overlays, record a start time and zero
		// points, and let the plug-in's injector supply the config.
		assertTrue(overlayManager.getOverlays().get(0) instanceof InfoBox);
		assertNotNull(plugin.getStarted());
		assertEquals(0, plugin.getPoints());
		assertNotNull(plugin.getInjector().getInstance(SquirePestControlConfig.class));

		pluginManager.stopPlugin(plugin);
		assertEquals(List.of(), overlayManager.getOverlays());
	}

	@Test
	void boardsTheGangplankForTheLevelOnce()
	{
		addGangplanks();
		tick();
		tick();

		// Two ticks yet one action: boarding happens once, and the target is the plank's id as
		// text, as the TileObject stub posts it.
		assertEquals(1, actions.size());
		assertEquals(String.valueOf(ObjectTarget.INTERMEDIATE.getId()), actions.get(0).getTarget());
		assertNotNull(PestControlNavigator.direction);
	}

	@Test
	void boardsNothingBelowLevelOrWhileInfoShows()
	{
		addGangplanks();
		// 39 is under NOVICE's minimum of 40, so no plank fits; the next ticks show the boat info,
		// then the knight info with the player already busy.
		player.setCombatLevel(39);
		tick();
		player.setCombatLevel(75);
		show(WidgetInfo.PEST_CONTROL_BOAT_INFO, true);
		tick();
		show(WidgetInfo.PEST_CONTROL_BOAT_INFO, false);
		show(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER, true);
		player.setInteracting(player);
		tick();

		assertEquals(List.of(), actions);
	}

	@Test
	void attacksTheBestPestInReachOnce() throws ReflectiveOperationException
	{
		show(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER, true);
		addPest("Spinner", 1);
		NPC torcher = addPest("Torcher", 5);
		// Defiler outranks Torcher, 2 against 3, yet at 16 tiles it is expected to be passed over.
		addPest("Defiler", 16);
		// Made without actions, so this Shifter lacks the attack option despite priority 1.
		client.getNpcs().add(new NPC("Shifter", new WorldPoint(2658, 2600, 0)));
		tick();
		tick();

		// Torcher at priority 3 beats the Spinner's 6, and the second tick must not attack again.
		assertSame(torcher, player.getInteracting());
		assertEquals(List.of(new MenuActionProcessed(actions.get(0).getOption(), "Torcher")), actions);
	}

	@Test
	void walksToPestOutOfReachThenTowardDirection() throws ReflectiveOperationException
	{
		show(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER, true);
		NPC ravager = addPest("Ravager", 3);
		ravager.setReachable(false);
		tick();
		// An unreachable pest is walked to: the destination is its tile.
		assertEquals(ravager.getWorldLocation(), player.getDestination());

		ravager.setReachable(true);
		// Reachable now but dead, so it must not become the target.
		ravager.setDead(true);
		tick();
		assertNull(player.getInteracting());

		client.getNpcs().clear();
		// started inside a game: no gangplank was crossed, so no direction was chosen yet
		tick();
		// The two ticks after the walk may add only one action.
		assertEquals(2, actions.size());

		PestControlNavigator.direction = Direction.EAST;
		tick();
		// With EAST the walk goes to (2670, 2593), 14 tiles east and 7 south of the player.
		assertEquals(new WorldPoint(2670, 2593, 0), player.getDestination());
		assertEquals(3, actions.size());
	}

	@Test
	void pointsKeepOnEmptyTextAndStopThePluginAt4000()
	{
		// Widget 407:5 is expected to carry the points text; empty text must leave the count at
		// 12.
		client.setWidget(407, 5, new Widget(""));
		plugin.setPoints(12);
		tick();
		assertEquals(12, plugin.getPoints());

		addGangplanks();
		// At 4000 points a tick is expected to stop the plug-in, removing its overlay, before any
		// plank is boarded.
		plugin.setPoints(4000);
		tick();
		tick();
		assertEquals(List.of(), overlayManager.getOverlays());
		assertEquals(List.of(), actions);
	}

	@Test
	void overlayPaintsItsLinesUnlessDisabled() throws InterruptedException
	{
		InfoBox infoBox = (InfoBox) overlayManager.getOverlays().get(0);
		Graphics2D graphics = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).createGraphics();
		// the title and four lines under it, inside the panel's border
		assertEquals(5 * graphics.getFontMetrics().getHeight() + 8, infoBox.render(graphics).height);

		plugin.setPaintDisabled(true);
		assertNull(infoBox.render(graphics));

		Thread.sleep(100);
		long before = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		long rate = infoBox.computeHourlyRate(600);
		long after = Duration.between(plugin.getStarted(), Instant.now()).toMillis();
		// The rate is points times 3,600,000 over elapsed milliseconds, so the elapsed times taken
		// before and after bound it; 600 points after 100 ms would give 21,600,000.
		assertTrue(rate >= 600 * 3_600_000L / after && rate <= 600 * 3_600_000L / before);
	}

	@Test
	void printsProcessedMenuActions()
	{
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		MenuActionProcessed action = new MenuActionProcessed("Walk here", "the gate");
		try
		{
			eventBus.post(action);
		}
		finally
		{
			System.setOut(console);
		}
		// The plug-in, the only other subscriber, is expected to print the action's toString.
		assertTrue(printed.toString().contains(action.toString()));
	}
}
