package gg.normetro.client.plugins.boat;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

public class PestControlNavigator {

    private static final Random random;
    public static Direction direction;
    private static int[] constants;

    static {
        initConstants();
        random = new Random();
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    public void walkToDirection() {
        if (isNull(direction)) {
            direction = this.randomDirection();
        }
        switch (direction) {
            case EAST: {
                this.walkToRegion(constants[2], constants[3], constants[1]);
                break;
            }
            case WEST: {
                this.walkToRegion(constants[4], constants[3], constants[1]);
                break;
            }
            case SOUTH: {
                this.walkToRegion(constants[5], constants[6], constants[1]);
            }
        }
    }

    public Direction randomDirection() {
        return Direction.values()[random.nextInt(Direction.values().length)];
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        PestControlNavigator.constants = new int[8];
        PestControlNavigator.constants[0] = 1;
        PestControlNavigator.constants[1] = 0;
        PestControlNavigator.constants[2] = 46;
        PestControlNavigator.constants[3] = 33;
        PestControlNavigator.constants[4] = 12;
        PestControlNavigator.constants[5] = 32;
        PestControlNavigator.constants[6] = 18;
        // region id used for every target point
        PestControlNavigator.constants[7] = 10536;
    }

    private void walkToRegion(int regionX, int regionY, int z) {
        final Map transportLinks = Walker.buildTransportLinks();
        final LocalCollisionMap collisionMap = new LocalCollisionMap((Static.getGlobalCollisionMap() instanceof GlobalCollisionMap) ? ((GlobalCollisionMap) Static.getGlobalCollisionMap()) : null, PestControlNavigator.constants[1] != 0);
        final Pathfinder pathfinder = new Pathfinder(collisionMap, transportLinks, List.of(Players.getLocal().getWorldLocation()), toLocalWorldPoint(new RegionPoint(regionX, regionY, z, PestControlNavigator.constants[7])), RegionManager.avoidWilderness());
        Walker.walkAlong(pathfinder.find(), transportLinks);
    }

    public boolean isBoatInfoOpen() {
        int i;
        if (isNonZero(isNotNull(Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO)) ? 1 : 0)) {
            i = PestControlNavigator.constants[0];
        }
        else {
            i = PestControlNavigator.constants[1];
        }
        return (i & " ".length()) != "".length();
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public boolean isKnightInfoOpen() {
        int i;
        if (isNonZero(isNotNull(Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER)) ? 1 : 0)) {
            i = PestControlNavigator.constants[0];
        }
        else {
            i = PestControlNavigator.constants[1];
        }
        return (i & " ".length()) != "".length();
    }

    public ObjectTarget getBestGangplank() {
        final int combatLevel = Players.getLocal().getCombatLevel();
        return Arrays.stream(ObjectTarget.values()).filter(target -> {
            int n;
            if (isNonZero(isAtMost(target.getMinCombatLevel(), combatLevel) ? 1 : 0)) {
                n = PestControlNavigator.constants[0];
            }
            else {
                n = PestControlNavigator.constants[1];
            }
            return (n & " ".length()) != "".length();
        }).max(Comparator.comparing(ObjectTarget::getMinCombatLevel)).orElse(null);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static WorldPoint toLocalWorldPoint(final RegionPoint point) {
        if (isNull(point)) {
            return null;
        }
        final WorldPoint world = point.toWorld();
        final Client client = Static.getClient();
        return (WorldPoint)WorldPoint.toLocalInstance(client, world).stream().min(Comparator.comparingInt(p -> p.distanceTo(new WorldPoint(client.getBaseX(), client.getBaseY(), client.getPlane())))).orElse(world);
    }
}
