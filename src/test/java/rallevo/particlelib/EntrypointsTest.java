/*
 * Tests that the mod's entrypoints hook into the loader. The client initializer binds the pink
 * star factory, so server spawns become client particles carrying the listed sprite.
 * fabric.mod.json names one class for each entrypoint key, and data generation creates a single
 * pack.
 */
package rallevo.particlelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import org.junit.jupiter.api.Test;
import rallevo.particlelib.client.ParticlelibClient;
import rallevo.particlelib.client.ParticlelibDataGenerator;
import rallevo.particlelib.particle.ModParticles;
import rallevo.particlelib.particle.ParticleHelper;
import rallevo.particlelib.particle.custom.PinkStarParticle;

class EntrypointsTest {
    @Test
    void clientBindsPinkStarFactoryWithItsSprite() {
        new ParticlelibClient().onInitializeClient();
        class_3218 server = new class_3218();
        // The server world forwards spawn calls to a client world only when player is set; without
        // it the spawns are recorded but no particles are made.
        server.player = new class_638();
        ParticleHelper.SpawnParticle(server, ModParticles.PINK_STAR_PARTICLE, new class_243(1, 2, 3), 3, class_243.field_1353, 0);
        // The client world keeps particles per effect, so made holds all three whether they came
        // from one spawn call or several.
        List<class_703> made = server.player.particles.get(ModParticles.PINK_STAR_PARTICLE);
        assertEquals(3, made.size());
        for (class_703 particle : made) {
            assertTrue(particle instanceof PinkStarParticle);
            // Each particle picks at random among the textures listed for the type, so this holds
            // for all three only if that list names this one sprite.
            assertEquals("particlelib:pink_star_particle", ((class_4003) particle).sprite.toString());
        }
    }

    @Test
    void modJsonNamesTheModAndItsEntrypoints() throws Exception {
        assertEquals(Particlelib.MOD_ID, Launcher.MOD.get("id").getAsString());
        // entrypoints() instantiates each listed class, so a wrong class name or a missing
        // no-argument constructor fails here with a reflective exception.
        assertEquals(1, Launcher.entrypoints("main", ModInitializer.class).size());
        assertEquals(1, Launcher.entrypoints("client", ClientModInitializer.class).size());
        assertEquals(1, Launcher.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).size());
    }

    @Test
    void dataGenerationCreatesOnePack() {
        FabricDataGenerator generator = new FabricDataGenerator();
        new ParticlelibDataGenerator().onInitializeDataGenerator(generator);
        // The generator only records packs, so this checks that onInitializeDataGenerator calls
        // createPack exactly once.
        assertEquals(1, generator.packs.size());
    }
}
