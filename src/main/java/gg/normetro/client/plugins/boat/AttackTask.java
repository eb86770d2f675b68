package gg.normetro.client.plugins.boat;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

@TaskDesc(name = "Attacking")
public class AttackTask extends Task {

    private static String[] strings;
    private final PestControlNavigator navigator;
    private static int[] constants;

    static {
        initConstants();
        initStrings();
    }

    // false only while the knight info is shown, nothing is targeted and walking is advised
    private boolean shouldWait() {
        int i;
        if (isNonZero(this.navigator.isKnightInfoOpen() ? 1 : 0) && isNonZero(isNull(Players.getLocal().getInteracting()) ? 1 : 0) && !isZero(Movement.shouldWalk() ? 1 : 0)) {
            i = AttackTask.constants[2];
        }
        else {
            i = AttackTask.constants[1];
        }
        return (i & " ".length()) != "".length();
    }

    private void attackNpc(final NPC npc) {
        if (isZero(Reachable.isInteractable(npc) ? 1 : 0)) {
            Movement.walkTo(npc.getWorldLocation());
        }
        else if (isZero(npc.isDead() ? 1 : 0)) {
            npc.interact(AttackTask.strings[AttackTask.constants[1]]);
        }
    }

    private int pathLength(final int regionX, final int regionY, final int z) {
        final Map transportLinks = Walker.buildTransportLinks();
        final LocalCollisionMap collisionMap = new LocalCollisionMap((Static.getGlobalCollisionMap() instanceof GlobalCollisionMap) ? ((GlobalCollisionMap) Static.getGlobalCollisionMap()) : null, AttackTask.constants[2] != 0);
        final Pathfinder pathfinder = new Pathfinder(collisionMap, transportLinks, List.of(Players.getLocal().getWorldLocation()), PestControlNavigator.toLocalWorldPoint(new RegionPoint(regionX, regionY, z, AttackTask.constants[3])), RegionManager.avoidWilderness());
        final List path = pathfinder.find();
        return isNotNull(path) ? path.size() : AttackTask.constants[4];
    }

    private static String decryptBlowfish(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(AttackTask.constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private int compareByPriority(final NPC a, final NPC b) {
        final PestNpcType firstType = PestNpcType.valueOf(a.getName().toUpperCase());
        final PestNpcType secondType = PestNpcType.valueOf(b.getName().toUpperCase());
        return Integer.compare(firstType.getPriority(), secondType.getPriority());
    }

    private Optional<NPC> findPriorityNpc() {
        return NPCs.getAll().stream().filter(this::isTarget).min(this::compareByPriority);
    }

    @Inject
    public AttackTask(final PestControlNavigator navigator) {
        this.navigator = navigator;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), AttackTask.constants[6]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(AttackTask.constants[5], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public boolean run() {
        if (isNonZero(this.shouldWait() ? 1 : 0)) {
            return AttackTask.constants[2] != 0;
        }
        final Optional<NPC> priorityNpc = this.findPriorityNpc();
        if (isNonZero(priorityNpc.isPresent() ? 1 : 0)) {
            this.attackNpc(priorityNpc.get());
        }
        else {
            this.navigator.walkToDirection();
        }
        return AttackTask.constants[1] != 0;
    }

    private boolean isTarget(final NPC npc) {
        int i;
        if (isNonZero(Arrays.stream(PestNpcType.values()).anyMatch(type -> type.getNpcName().equals(npc.getName())) ? 1 : 0) && isAtMost(npc.getWorldLocation().distanceTo(Players.getLocal()), AttackTask.constants[0]) && isNonZero(npc.hasAction(AttackTask.strings[AttackTask.constants[2]]) ? 1 : 0)) {
            i = AttackTask.constants[1];
        }
        else {
            i = AttackTask.constants[2];
        }
        return (i & " ".length()) != "".length();
    }

    private static void initConstants() {
        AttackTask.constants = new int[7];
        AttackTask.constants[0] = 15;
        AttackTask.constants[1] = 1;
        AttackTask.constants[2] = 0;
        AttackTask.constants[3] = 10536;
        AttackTask.constants[4] = -1;
        AttackTask.constants[5] = 2;
        AttackTask.constants[6] = 8;
    }

    private static void initStrings() {
        (AttackTask.strings = new String[AttackTask.constants[5]])[AttackTask.constants[2]] = decryptDes("zcAMYxMzDQU=", "BNcSy");
        AttackTask.strings[AttackTask.constants[1]] = decryptBlowfish("gnd6bWbjTSo=", "HPXSg");
    }
}
