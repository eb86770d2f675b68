/*
 * Boards the boat by clicking the best gangplank, but only when neither info panel is open,
 * walking is allowed and the cooldown has run out. run checks shouldEnter, asks the navigator for
 * a target, finds the nearest object with that id and interacts with it using actions[0]. It then
 * sets cooldown and picks a new navigator direction. The static block fills constants before
 * initStrings, because the string setup indexes that array.
 */
package gg.normetro.client.plugins.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering Boat")
public class EnteringBoatTask extends Task
{
    private final PestControlNavigator navigator;
    /**
     * Number of runs to skip after a successful click. It is set to 1 there and decremented by
     * tickCooldown.
     */
    private int cooldown;

    @Inject
    public EnteringBoatTask(PestControlNavigator navigator)
    {
        this.navigator = navigator;
    }

    @Override
    public boolean run()
    {
        if (!shouldEnter())
        {
            return false;
        }

        ObjectTarget gangplank = navigator.getBestGangplank();
        return interactWith(gangplank);
    }

    private boolean shouldEnter()
    {
        // Because of short-circuiting, tickCooldown only decrements when no boat info is open and
        // walking is allowed.
        return !navigator.isBoatInfoOpen()
                && Movement.shouldWalk()
                && tickCooldown()
                && !navigator.isKnightInfoOpen();
    }

    private boolean tickCooldown()
    {
        // With cooldown at 1, one call drops it to 0 and returns false, and the next call returns
        // true.
        if (cooldown >= 1)
        {
            cooldown -= 1;
            return false;
        }

        return true;
    }

    private boolean interactWith(ObjectTarget target)
    {
        if (target == null)
        {
            return false;
        }

        TileObject gangplank = TileObjects.getNearest(target.getId());
        if (gangplank == null)
        {
            return false;
        }

        gangplank.interact(actions[0]);
        cooldown = 1;
        // This writes a static field, so every reader of PestControlNavigator.direction sees the
        // new value.
        PestControlNavigator.direction = navigator.randomDirection();
        return true;
    }

    private static String[] actions;
    private static int[] constants;

    static
    {
        // initConstants must run first, since initStrings and decrypt both read constants.
        initConstants(); initStrings();
    }

    private static void initConstants()
    {
        constants = new int[4];
        // Both XORs give 0x21, so 0x21 & ~0x21 is 0.
        constants[0] = (0x81 ^ 0xA0) & ~(0x32 ^ 0x13);
        constants[1] = " ".length();
        // 0x63 ^ 0x6B gives 8, the number of MD5 digest bytes kept as the DES key.
        constants[2] = 0xF7 ^ 0x94 ^ (1 ^ 0x6A);
        constants[3] = "  ".length();
    }

    private static void initStrings()
    {
        actions = new String[constants[1]];
        actions[constants[0]] = decrypt("+0MaYhAHHT0=", "IXBdV");
    }

    // Decodes a Base64 DES-encrypted string; the key is the first bytes of the MD5 of the given secret
    private static String decrypt(String encrypted, String secretKey)
    {
        try
        {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(secretKey.getBytes(StandardCharsets.UTF_8)), constants[2]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // constants[3] is 2, which is Cipher.DECRYPT_MODE.
            cipher.init(constants[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            // On any failure the trace is printed and null is returned as the action.
            e.printStackTrace();
            return null;
        }
    }
}
