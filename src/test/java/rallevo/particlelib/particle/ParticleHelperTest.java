/*
 * Tests the edge cases of ParticleHelper's shape spawners against a server world that records each
 * call. The cases are counts of zero or below, a count of one, how a cylinder's height turns into
 * layers, and a negative radius. JUnit makes a new instance for each test, so every test starts
 * with an empty world.
 */
package rallevo.particlelib.particle;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3218.Spawn;
import org.junit.jupiter.api.Test;

class ParticleHelperTest {
    private static final class_2400 FLAME = class_2398.field_11240;
    private static final class_243 AT = new class_243(1, 10, 2);
    private static final class_243 ZERO = class_243.field_1353;
    private final class_3218 world = new class_3218();

    private boolean allInPlaneWithin(double radius) {
        // True when every spawn lies in AT's plane at y 10 and within radius of (1, 2) in x and z,
        // with 1e-9 allowed for rounding.
        return world.spawns.stream().allMatch(s -> Math.hypot(s.x() - 1, s.z() - 2) <= radius + 1e-9 && s.y() == 10);
    }

    private double[] heights() {
        // Returns the distinct y values in ascending order, one for each layer.
        return world.spawns.stream().mapToDouble(Spawn::y).distinct().sorted().toArray();
    }

    @Test
    void countOfZeroOrLessSpawnsNothing() {
        for (int count : new int[] {0, -1}) {
            // Both 0 and -1 must spawn nothing in every shape, without throwing.
            ParticleHelper.SpawnParticleLine(world, FLAME, AT, ZERO, count, ZERO, 0);
            ParticleHelper.SpawnParticleCircle(world, FLAME, AT, 4, count, ZERO, 0);
            ParticleHelper.SpawnParticleCircleFilled(world, FLAME, AT, 4, count, ZERO, 0);
            ParticleHelper.SpawnParticleCylinder(world, FLAME, AT, 4, 5, count, ZERO, 0);
            ParticleHelper.SpawnParticleCylinderFilled(world, FLAME, AT, 4, 5, count, ZERO, 0);
        }
        assertEquals(List.of(), world.spawns);
    }

    @Test
    void countOfOneSpawnsAtTheStartOrAtPlusXOnTheRim() {
        ParticleHelper.SpawnParticleLine(world, FLAME, AT, ZERO, 1, ZERO, 0);
        ParticleHelper.SpawnParticleCircle(world, FLAME, AT, 4, 1, ZERO, 0);
        ParticleHelper.SpawnParticleCircleFilled(world, FLAME, AT, 4, 1, ZERO, 0);
        // With one point, both the circle and the filled circle put it on the rim at +x: AT.x + 4
        // = 5, with y and z unchanged.
        Spawn rim = new Spawn(FLAME, 5, 10, 2, 1, 0, 0, 0, 0);
        assertEquals(List.of(new Spawn(FLAME, 1, 10, 2, 1, 0, 0, 0, 0), rim, rim), world.spawns);
    }

    @Test
    void cylinderLayersFollowTheHeight() {
        // A height of 1e-10 gives a single layer: all 7 flames sit in the y 10 plane, exactly on
        // the rim.
        ParticleHelper.SpawnParticleCylinder(world, FLAME, AT, 4, 1e-10, 7, ZERO, 0);
        assertEquals(7, world.spawns.size());
        assertTrue(allInPlaneWithin(4) && world.spawns.stream().allMatch(s -> Math.hypot(s.x() - 1, s.z() - 2) > 4 - 1e-9));
        world.spawns.clear();
        ParticleHelper.SpawnParticleCylinder(world, FLAME, AT, 4, 40, 1, ZERO, 0);
        // A height of 40 gives 256 distinct heights even with a count of 1, the highest at 10 + 40
        // = 50.
        assertArrayEquals(new double[] {256, 50}, new double[] {heights().length, heights()[255]});
        world.spawns.clear();
        ParticleHelper.SpawnParticleCylinderFilled(world, FLAME, AT, 4, -2, 1, ZERO, 0);
        // A negative height builds downward: 16 layers from 10 - 2 = 8 up to 10.
        assertArrayEquals(new double[] {16, 8, 10}, new double[] {heights().length, heights()[0], heights()[15]});
    }

    @Test
    void negativeRadiusFillsWithinItsAbsoluteValue() {
        ParticleHelper.SpawnParticleCircleFilled(world, FLAME, AT, -3, 200, ZERO, 0);
        assertEquals(200, world.spawns.size());
        // Radius -3 still fills the disc: all 200 flames lie within 3 of the centre.
        assertTrue(allInPlaneWithin(3));
    }
}
