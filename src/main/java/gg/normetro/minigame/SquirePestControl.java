package gg.normetro.minigame;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

import gg.normetro.client.plugins.boat.PestControlNavigator;
import gg.normetro.client.plugins.boat.AttackTask;
import gg.normetro.client.plugins.boat.EnteringBoatTask;

@PluginDescriptor(name = "Squire Pest Control", enabledByDefault = false)
public class SquirePestControl extends SquirePlugin
{
	@Inject
	private PestControlNavigator navigator;

	@Inject
	private OverlayManager overlayManager;

	@Inject
	private InfoBox infoBox;

	@Inject
	private ConfigManager configManager;

	@Getter
	private static long timestamp;

	@Inject
	private EventBus eventBus;

	@Getter
	private Instant started;

	@Getter
	@Setter
	private int points;

	@Getter
	@Setter
	private int baseline;

	@Getter
	@Setter
	private int delta;

	@Override
	protected Class<?>[] tasks()
	{
		return new Class<?>[]
				{
						EnteringBoatTask.class,
						AttackTask.class
				};
	}

	@Override
	protected void onStart()
	{
		System.out.println(strings[constants[5]]);

		overlayManager.add(infoBox);
		started = Instant.now();
		points = 0;
	}

	@Override
	protected void onStop()
	{
		overlayManager.remove(infoBox);
	}

	// Integer constant table
	private static int[] constants;
	// Decoded string table
	private static String[] strings;
	static {
		initConstants();
		initStrings();
	}
	private static void initConstants() {
		constants = new int[8];
		constants[0] = ~0x700d & 0x7fad;
		constants[1] = (0xaa ^ 0xac) & ~(0xb ^ 0xd);
		constants[2] = ~0x3008 & 0x319f;
		constants[3] = 0x5e ^ 0x36 ^ (0x66 ^ 0xb);
		constants[4] = " ".length();
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x3d ^ 0x35;
	}
	private static void initStrings() {
		strings = new String[constants[6]];
		strings[constants[1]] = decryptDes("",
				"");
		strings[constants[4]] = decryptDes("", "");
		strings[constants[5]] = xorDecode("", "");
	}
	private static boolean isNonZero(final int a) {
		return a != constants[1];
	}
	private static boolean isNull(final Object a) {
		return a == null;
	}
	private static boolean isZero(final int a) {
		return a == constants[1];
	}
	private static boolean isGreaterOrEqual(final int a, final int b) {
		return a >= b;
	}
	private static String xorDecode(String data, final String key) {
		data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		int k = constants[1];
		for (char c : data.toCharArray()) {
			sb.append((char) (c ^ key.toCharArray()[k % key.toCharArray().length]));
			k += " ".length();
		}
		return String.valueOf(sb);
	}
	private static String decryptDes(String data, String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[7]),
					"DES");
			final Cipher ci = Cipher.getInstance("DES");
			ci.init(Cipher.DECRYPT_MODE, keySpec);
			final byte[] textBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			return new String(ci.doFinal(textBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace(); return null;
		}
	}

	@Provides
	SquirePestControlConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(SquirePestControlConfig.class);
	}

	@Subscribe
	public void onGameTick(final GameTick gameTick)
	{
		if (isGreaterOrEqual(points, constants[0])) {
			System.out.println(strings[constants[1]]);
			forceStop();
		}
		// Read the current points from the widget text
		if (isNull(Widgets.get(constants[2], constants[3]))) return;
		if (isNonZero(Widgets.get(constants[2], constants[3]).getText().isEmpty() ? constants[4] : constants[1])) return;
		points = Integer.parseInt(Widgets.get(constants[2], constants[3]).getText().split(strings[constants[4]])[constants[4]]);
		if (isZero(getBaseline())) {
			setBaseline(points);
		} else {
			delta = points - baseline;
		}
	}

	@Subscribe
	public void onMenuActionProcessed(MenuActionProcessed processed)
	{
		System.out.println(processed);
	}
}
