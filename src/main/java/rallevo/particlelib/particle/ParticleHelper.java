/*
 * Static spawners that work out point positions for a particle shape and send each one through
 * method_14199 on the given class_3218, with delta and speed passed on unchanged. Only
 * SpawnParticle hands a count to a single call; the shape methods make one count-1 call per
 * computed point. Cylinders call the circle spawners once per horizontal layer, so count means
 * points per layer, not points in total. The methods keep no state, but the filled shapes use
 * Math.random, so their output differs between calls.
 */
package rallevo.particlelib.particle;

import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class ParticleHelper {
    public static void SpawnParticle(
            class_3218 serverWorld, class_2394 particleEffect, class_243 position, int count,class_243 delta, double speed) {


        serverWorld.method_14199(
                particleEffect,
                position.field_1352, position.field_1351, position.field_1350,
                count,
                delta.field_1352, delta.field_1351, delta.field_1350,
                speed
        );
    }
    public static void SpawnParticleLine(class_3218 world, class_2394 particleEffect, class_243 startPosition, class_243 endPosition, int count,class_243 delta, double speed){

        // Here and in each shape method below, a zero or negative count spawns nothing.
        if (count <= 0) return;

        // If only one particle is required, spawn it at the start point
        if (count == 1) {
            world.method_14199(
                    particleEffect,
                    startPosition.field_1352, startPosition.field_1351, startPosition.field_1350,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
            return;
        }

        // Safe: count > 1 so denominator is positive
        for (int i = 0; i < count; i++) {
            // t runs from 0 to 1 inclusive; with count 5 it takes 0, 0.25, 0.5, 0.75 and 1, so
            // both endpoints get a particle.
            double t = (double) i / (count - 1); // map to [0,1]
            double x = startPosition.field_1352 + (endPosition.field_1352 - startPosition.field_1352) * t;
            double y = startPosition.field_1351 + (endPosition.field_1351 - startPosition.field_1351) * t;
            double z = startPosition.field_1350 + (endPosition.field_1350 - startPosition.field_1350) * t;

            world.method_14199(
                    particleEffect,
                    x, y, z,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
        }
    }


    public static void SpawnParticleCircle(class_3218 world, class_2394 particleEffect, class_243 position, double radius, int count,class_243 delta, double speed){



        if (count <= 0) return;
        if (count == 1) {
            // Gives the same point the loop would give at i = 0 (cos 0 = 1, sin 0 = 0): one radius
            // along x from the centre.
            double x = position.field_1352 + radius;
            double y = position.field_1351;
            double z = position.field_1350;
            world.method_14199(
                    particleEffect,
                    x, y, z,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
            return;
        }
        for (int i = 0; i < count; i++) {
            // i/count stops short of 1, so the last point doesn't repeat the first. With count 4
            // the angles are 0, π/2, π and 3π/2, giving x,z offsets (r,0), (0,r), (−r,0) and
            // (0,−r) at the centre's height.
            double angle = 2* Math.PI * ((double) i/count);
            double x = position.field_1352 + Math.cos(angle)*radius;
            double y = position.field_1351;
            double z = position.field_1350 + Math.sin(angle)*radius;
            world.method_14199(
                    particleEffect,
                    x, y, z,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
        }
    }
    public static void SpawnParticleCircleFilled(class_3218 world, class_2394 particleEffect, class_243 position, double radius, int count,class_243 delta, double speed){
        if (count <= 0) return;
        if (count == 1) {
            // With one particle, the point is fixed on the rim at +radius along x instead of being
            // drawn at random.
            double x = position.field_1352 + radius;
            double y = position.field_1351;
            double z = position.field_1350;
            world.method_14199(
                    particleEffect,
                    x, y, z,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
            return;
        }
        for(int i = 0; i < count; i++){
            // Taking the square root of a uniform draw spreads points evenly by area: half of them
            // land within radius × 0.707, the circle holding half the disc's area, while a plain
            // uniform radius would crowd them toward the centre. Math.abs keeps r non-negative
            // when radius is negative.
            double r = Math.sqrt(Math.random()) * Math.abs(radius); // radius
            double angle = 2*Math.PI*Math.random(); // angle
            double x = position.field_1352 + Math.cos(angle)*r;
            double z = position.field_1350 + Math.sin(angle)*r;
            double y = position.field_1351;
            world.method_14199(
                    particleEffect,
                    x, y, z,
                    1,
                    delta.field_1352, delta.field_1351, delta.field_1350,
                    speed
            );
        }
    }
    public static void SpawnParticleCylinder(class_3218 world, class_2394 particleEffect, class_243 position, double radius, double height, int count,class_243 delta, double speed) {

        if (count <= 0) return;

        // If there's essentially no height, just spawn a single circle at the base
        if (Math.abs(height) < 1e-9) {
            SpawnParticleCircle(world, particleEffect, position, radius, count, delta, speed);
            return;
        }

        final int LAYERS_PER_UNIT = 8;
        final int MAX_LAYERS = 256; // safety cap to avoid accidental extremely large loops

        // Uses eight layers per unit of height, rounded up: height 5 gives 40, height 0.1 gives 1,
        // and height 40 would give 320 but is capped at 256. The layer count uses the absolute
        // height while y below uses the signed one, so a negative height stacks the layers
        // downward.
        int layers = Math.max(1, (int) Math.ceil(Math.abs(height) * LAYERS_PER_UNIT));
        layers = Math.min(layers, MAX_LAYERS);

        // Distribute layers evenly between base and top. When layers == 1, place at base (t==0).
        for (int i = 0; i < layers; i++) {
            // The layers == 1 guard avoids 0/0, which would make t NaN. Otherwise the spacing is
            // height/(layers − 1), about 0.128 for height 5 with 40 layers, so the last ring sits
            // exactly at position + height.
            double t = (layers == 1) ? 0.0 : ((double) i / (layers - 1));
            double y = position.field_1351 + t * height;
            class_243 layerPos = new class_243(position.field_1352, y, position.field_1350);
            // Reuse the circle spawner for each layer.
            SpawnParticleCircle(world, particleEffect, layerPos, radius, count, delta, speed);
        }
    }

    public static void SpawnParticleCylinderFilled(class_3218 world, class_2394 particleEffect, class_243 position, double radius, double height, int count,class_243 delta, double speed) {

        if (count <= 0) return;

        // If there's essentially no height, just spawn a single filled circle at the base
        if (Math.abs(height) < 1e-9) {
            SpawnParticleCircleFilled(world, particleEffect, position, radius, count, delta, speed);
            return;
        }

        final int LAYERS_PER_UNIT = 8;
        final int MAX_LAYERS = 256; // safety cap to avoid accidental extremely large loops

        // Uses the same layer count as the hollow cylinder. Each layer draws its own random
        // points, so the layers don't line up vertically.
        int layers = Math.max(1, (int) Math.ceil(Math.abs(height) * LAYERS_PER_UNIT));
        layers = Math.min(layers, MAX_LAYERS);

        // Distribute layers evenly between base and top. When layers == 1, place at base (t==0).
        for (int i = 0; i < layers; i++) {
            double t = (layers == 1) ? 0.0 : ((double) i / (layers - 1));
            double y = position.field_1351 + t * height;
            class_243 layerPos = new class_243(position.field_1352, y, position.field_1350);
            // Reuse the filled circle spawner for each layer.
            SpawnParticleCircleFilled(world, particleEffect, layerPos, radius, count, delta, speed);
        }
    }
}
