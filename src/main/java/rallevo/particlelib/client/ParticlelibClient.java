/*
 * On the client, binds the PinkStarParticle.Factory constructor as the factory for
 * PINK_STAR_PARTICLE, the type the single and line test entries spawn.
 */
package rallevo.particlelib.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

import rallevo.particlelib.particle.ModParticles;
import rallevo.particlelib.particle.custom.PinkStarParticle;

public class ParticlelibClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleFactoryRegistry.getInstance().register(ModParticles.PINK_STAR_PARTICLE, PinkStarParticle.Factory::new);
    }
}
