/*
 * Registers six right-click test entries under the particlelib namespace. On the class_3218 side,
 * each one draws one ParticleHelper shape at the user's method_19538() position and returns
 * method_22430 with the stack from the used hand. On any other world each entry defers to the
 * superclass. Registration runs in the static field initializers, so it happens when the class
 * first loads, which the call to registerModItems forces. Only the line entry keeps state: a
 * per-user start point held in pos1 between two uses.
 */
package rallevo.particlelib;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import rallevo.particlelib.particle.ModParticles;
import rallevo.particlelib.particle.ParticleHelper;

public class ModItems {
    /**
     * Holds start points for the line entry, keyed by the user's method_5667(). It is static and
     * shared by every user, hence the concurrent map. An entry stays until that same user's next
     * server-side use removes it.
     */
    private static final Map<UUID, class_243> pos1 = new ConcurrentHashMap<>();
    /**
     * Adds the object to class_7923.field_41178 under the id particlelib:<name>, and each constant
     * holds whatever method_10230 returns.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Particlelib.MOD_ID,name),item);
    }
public static  final  class_1792 TEST_SINGLE = registerItem("test_single",new class_1792(new class_1792.class_1793().method_7889(1)){
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the class_3218 branch spawns particles, because ParticleHelper takes that type;
        // other worlds fall through to the superclass result.
        if(world instanceof  class_3218 serverWorld){
            // A single method_14199 call is handed count 10, unlike the shape entries, which issue
            // one call per point.
            ParticleHelper.SpawnParticle(serverWorld, ModParticles.PINK_STAR_PARTICLE,user.method_19538(),10,class_243.field_1353,0.5);
            return  class_1271.method_22430(user.method_5998(hand));
        }
        return super.method_7836(world, user, hand);
    }
});
    public static  final  class_1792 TEST_LINE = registerItem("test_line",new class_1792(new class_1792.class_1793().method_7889(1)){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if (world instanceof class_3218 serverWorld) {
                UUID uuid = user.method_5667();
                class_243 currentPos = user.method_19538();

                // A user's odd-numbered uses store a start point and even-numbered uses consume
                // it, so the third use begins a new line.
                if (!pos1.containsKey(uuid)) {
                    // First click: Set Pos 1
                    pos1.put(uuid, currentPos);
                    user.method_7353(class_2561.method_43470("Pos 1 set."), true);
                } else {
                    // Second click: Set Pos 2
                    class_243 startPos = pos1.remove(uuid);
                    // 100 points from start to end inclusive. For example, a 9.9-block line gets
                    // one particle every 0.1 blocks.
                    // Example: Spawn 100 particles along the line
                    ParticleHelper.SpawnParticleLine(
                            serverWorld,
                            ModParticles.PINK_STAR_PARTICLE,
                            startPos,
                            currentPos,
                            100, // Count of steps
                            class_243.field_1353,
                            0.5);

                    user.method_7353(class_2561.method_43470("Pos 2 set. Particle line spawned."), true);
                }

                return class_1271.method_22430(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
    });

    public static  final  class_1792 TEST_CIRCLE = registerItem("test_circle",new class_1792(new class_1792.class_1793().method_7889(1)){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if(world instanceof  class_3218 serverWorld){
                // Places 50 points spaced 2π/50 radians (7.2°) apart around a radius-4 ring at the
                // user's height, with speed 0.
                ParticleHelper.SpawnParticleCircle(serverWorld, class_2398.field_11240,user.method_19538(),4,50,class_243.field_1353,0);
                return  class_1271.method_22430(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
    });

    public static  final  class_1792 TEST_CIRCLE_FILLED = registerItem("test_circle_filled",new class_1792(new class_1792.class_1793().method_7889(1)){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if(world instanceof  class_3218 serverWorld){
                // Places 250 random points inside a radius-4 disc; repeated uses land differently
                // because SpawnParticleCircleFilled draws from Math.random.
                ParticleHelper.SpawnParticleCircleFilled(serverWorld, class_2398.field_11240,user.method_19538(),4,250,class_243.field_1353,0);
                return  class_1271.method_22430(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
    });

    public static  final  class_1792 TEST_CYLINDER = registerItem("test_cylinder",new class_1792(new class_1792.class_1793().method_7889(1)){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if(world instanceof  class_3218 serverWorld){
                // Height 5 gives ceil(5 × 8) = 40 rings of 100 points each, so one use makes 4000
                // method_14199 calls.
                ParticleHelper.SpawnParticleCylinder(serverWorld, class_2398.field_11240,user.method_19538(),4,5,100,class_243.field_1353,0);
                return  class_1271.method_22430(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
    });

    public static  final  class_1792 TEST_CYLINDER_FILLED = registerItem("test_cylinder_filled",new class_1792(new class_1792.class_1793().method_7889(1)){
        @Override
        public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
            if(world instanceof  class_3218 serverWorld){
                // Uses the same 40 layers with 250 random points each, which is 10000 calls per
                // use.
                ParticleHelper.SpawnParticleCylinderFilled(serverWorld, class_2398.field_11240,user.method_19538(),4,5,250,class_243.field_1353,0);
                return  class_1271.method_22430(user.method_5998(hand));
            }
            return super.method_7836(world, user, hand);
        }
    });



    /**
     * Only logs; its value is that calling it initializes this class, which runs every
     * registerItem initializer above.
     */
    public static void registerModItems(){
        Particlelib.LOGGER.info("Registering Mod Items For " + Particlelib.MOD_ID);
    }
}
