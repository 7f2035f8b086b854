/*
 * Registers the pink star particle type, made by FabricParticleTypes.simple(), as
 * particlelib:pink_star_particle in class_7923.field_41180 while the class initializes.
 */
package rallevo.particlelib.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import rallevo.particlelib.Particlelib;

public class ModParticles {
    private static class_2400 registerParticle(String name, class_2400 particleType) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655(Particlelib.MOD_ID,name),particleType);
    }

    public static final class_2400 PINK_STAR_PARTICLE = registerParticle("pink_star_particle",FabricParticleTypes.simple());


    /**
     * Only logs; calling it from Particlelib forces the static registration above to run.
     */
    public static  void registerParticles(){
        Particlelib.LOGGER.info("Registering Particles for"+ Particlelib.MOD_ID);
    }
}
