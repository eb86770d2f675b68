package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.minigame.SquirePestControl;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class InfoBox extends OverlayPanel
{
	private final TaskManager taskManager;
	private final SquirePestControl plugin;
	// Integer constant table
	private static int[] constants;
	// Decoded string table
	private static String[] strings;
	static {
		initConstants();
		initStrings();
	}
	private static void initConstants() {
		constants = new int[7];
		constants[0] = (2 ^ 0x12) & ~(0x88 ^ 0x98);
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 0xa5 ^ 0xa1;
		constants[5] = -(~0x110 & 0x5771) & (~0x80d & 0x5f6f);
		constants[6] = 5 ^ 0;
	}
	private static void initStrings() {
		strings = new String[constants[6]];
		strings[constants[0]] = xorDecode("", "");
		strings[constants[1]] = decryptDes("", "");
		strings[constants[2]] = decryptDes("", "");
		strings[constants[3]] = xorDecode("", "");
		strings[constants[4]] = decryptDes("", "");
	}
	private static String xorDecode(String data, final String key) {
		data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		int k = constants[0];
		for (char c : data.toCharArray()) {
			sb.append((char) (c ^ key.toCharArray()[k % key.toCharArray().length]));
			k += " ".length();
		}
		return String.valueOf(sb);
	}
	private static boolean isZero(final int a) {
		return a == constants[0];
	}
	private static boolean isNonZero(final int a) {
		return a != constants[0];
	}
	private static String decryptDes(String data, String key) {
		try {
			final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			final Cipher ci = Cipher.getInstance("");
			ci.init(Cipher.DECRYPT_MODE, keySpec);
			final byte[] textBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
			return new String(ci.doFinal(textBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace(); return null;
		}
	}

	@Inject
	public InfoBox(TaskManager taskManager, SquirePestControl plugin)
	{
		this.taskManager = taskManager;
		this.plugin = plugin;
		setPosition(OverlayPosition.TOP_LEFT);
	}

	@Override
	public Dimension render(Graphics2D graphics)
	{
		if (isNonZero(plugin.isPaintDisabled() ? constants[1] : constants[0])) return null;
		final Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
		panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[constants[0]]).build());
		panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[1]]).right(Time.format(duration)).build());
		panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[2]]).right(String.valueOf(plugin.getBaseline())).build());
		panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[3]]).right(String.valueOf(plugin.getDelta())).build());
		panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[4]]).right(String.valueOf(computeHourlyRate(plugin.getDelta()))).build());
		panelComponent.setPreferredSize(new Dimension(constants[5], constants[0]));
		return super.render(graphics);
	}

	// Projects the given amount to a per-hour rate based on the elapsed run time
	public long computeHourlyRate(final int delta)
	{
		final Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
		return isZero(duration.isZero() ? constants[1] : constants[0])
				? (int) ((double) delta * Duration.ofHours(constants[1]).toMillis() / duration.toMillis())
				: 0;
	}
}
