/*
 * Tests each test item's use through the item registry filled by onInitialize. The checks cover
 * the spawn calls recorded by the server world and the messages sent to the player. Shape items
 * must spawn flames within radius 4 of a player at 0,64,0, from y 64 up to the given height. The
 * line item must keep two points per player and spawn nothing on a client world.
 */
package rallevo.particlelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3218.Spawn;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import rallevo.particlelib.particle.ModParticles;

class ModItemsTest {
    /**
     * Registries are static and shared, so onInitialize runs once for the whole class and every
     * test sees the same registered items.
     */
    @BeforeAll
    static void start() {
        new Particlelib().onInitialize();
    }

    private static Object use(String item, class_1937 world, class_1657 player, double x, double y, double z) {
        player.position = new class_243(x, y, z);
        // The position is set before the call because the spawns land at the player's position, as
        // the tests assert; method_5466 unwraps the value the use returns.
        return class_7923.field_41178.get(class_2960.method_60655("particlelib", item)).method_7836(world, player, class_1268.field_5808).method_5466();
    }

    /** The flames one use spawns around a player at 0,64,0, checked to lie in radius 4 and heights 64 to 64 + height. */
    private static List<Spawn> flames(String item, int count, double height) {
        class_3218 server = new class_3218();
        use(item, server, new class_1657(), 0, 64, 0);
        assertEquals(count, server.spawns.size(), item);
        // The 1e-9 allows for rounding in hypot, since points computed with cos and sin can land a
        // hair past radius 4.
        assertTrue(server.spawns.stream().allMatch(s -> s.effect() == class_2398.field_11240
                && Math.hypot(s.x(), s.z()) <= 4 + 1e-9 && s.y() >= 64 && s.y() <= 64 + height), item);
        // The highest spawn must reach exactly 64 + height, so with height 0 every flame lies at y
        // 64.
        assertEquals(64 + height, server.spawns.stream().mapToDouble(Spawn::y).max().orElseThrow(), item);
        return server.spawns;
    }

    @Test
    void singleSpawnsTenPinkStarsAtThePlayer() {
        class_3218 server = new class_3218();
        use("test_single", server, new class_1657(), 1, 2, 3);
        // The whole call is pinned: one spawn of 10 pink stars at the player, zero spread and
        // speed 0.5.
        assertEquals(List.of(new Spawn(ModParticles.PINK_STAR_PARTICLE, 1, 2, 3, 10, 0, 0, 0, 0.5)), server.spawns);
    }

    @Test
    void lineJoinsEachPlayersTwoPoints() {
        class_3218 server = new class_3218();
        class_1657 player = new class_1657();
        use("test_line", server, player, 1, 64, 2);
        // A first use only stores point 1 for this player and spawns nothing.
        assertEquals(List.of(), server.spawns);
        // A different player's use in between stores its own point and messages that player, so it
        // must not complete the first player's line.
        use("test_line", server, new class_1657(), 50, 50, 50);
        use("test_line", server, player, 10.9, 70, -3);
        assertEquals(List.of("Pos 1 set.", "Pos 2 set. Particle line spawned."), player.messages);
        // The line is 100 spawns of one particle each, including both end points, as the first and
        // last entries show.
        assertEquals(100, server.spawns.size());
        assertEquals(new Spawn(ModParticles.PINK_STAR_PARTICLE, 1, 64, 2, 1, 0, 0, 0, 0.5), server.spawns.get(0));
        assertEquals(new Spawn(ModParticles.PINK_STAR_PARTICLE, 10.9, 70, -3, 1, 0, 0, 0, 0.5), server.spawns.get(99));
    }

    @Test
    void shapeItemsSpawnFlamesAroundThePlayer() {
        // The plain circle puts every flame on the rim, at radius 4 up to rounding.
        assertTrue(flames("test_circle", 50, 0).stream().allMatch(s -> Math.abs(Math.hypot(s.x(), s.z()) - 4) < 1e-9));
        flames("test_circle_filled", 250, 0);
        List<Spawn> cylinder = flames("test_cylinder", 4000, 5);
        assertTrue(cylinder.stream().allMatch(s -> Math.abs(Math.hypot(s.x(), s.z()) - 4) < 1e-9));
        // The 4000 flames of the cylinder fall on exactly 40 distinct heights between y 64 and 69.
        assertEquals(40, cylinder.stream().mapToDouble(Spawn::y).distinct().count());
        // The filled cylinder starts at the base, y 64; flames() has already checked that its top
        // is 69.
        assertEquals(64, flames("test_cylinder_filled", 10000, 5).stream().mapToDouble(Spawn::y).min().orElseThrow());
    }

    @Test
    void clientUseSpawnsNothingAndReturnsTheHeldStack() {
        class_1657 player = new class_1657();
        class_638 client = new class_638();
        for (class_2960 id : class_7923.field_41178.ids()) {
            // On a client world every registered item must hand back the held stack itself and
            // send no message.
            assertSame(player.method_5998(class_1268.field_5808), use(id.path(), client, player, 0, 64, 0), id.toString());
        }
        assertEquals(List.of(), player.messages);
        // This server use still reports Pos 1, so the client uses above stored no point for this
        // player.
        use("test_line", new class_3218(), player, 0, 64, 0);
        assertEquals(List.of("Pos 1 set."), player.messages);
    }
}
