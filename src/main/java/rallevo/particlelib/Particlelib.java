/*
 * Common entry point: calling the logging methods of ModItems and then ModParticles triggers their
 * static registrations, in that order.
 */
package rallevo.particlelib;

import java.util.logging.Logger;

import net.fabricmc.api.ModInitializer;

import rallevo.particlelib.particle.ModParticles;

public class Particlelib implements ModInitializer {
	public static final String MOD_ID = "particlelib";
	public static final Logger LOGGER = Logger.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModParticles.registerParticles();
	}
}
