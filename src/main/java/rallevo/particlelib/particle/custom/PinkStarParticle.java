/*
 * A client particle drawn with one sprite taken from the provider it is given. Its Factory keeps
 * that provider and passes it to each particle it builds, so every particle of this type draws
 * from the same sprite list.
 */
package rallevo.particlelib.particle.custom;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public class PinkStarParticle extends class_4003 {
    public PinkStarParticle(class_638 world, double x, double y, double z, class_4002 sprites, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Takes one sprite from the provider when the particle is built and keeps it on the
        // particle.
        this.method_18140(sprites);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    /**
     * Keeps the sprite provider that Fabric hands it, so PinkStarParticle.Factory::new fits a
     * pending factory.
     */
    public static class Factory implements class_707<class_2400> {
        private final class_4002 sprites;

        public Factory(class_4002 sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // The type argument is ignored; position and velocity pass straight through, and all
            // particles share this one provider.
            return new PinkStarParticle(world, x, y, z, this.sprites, velocityX, velocityY, velocityZ);
        }
    }
}
