// Stand-in for the game's client world: makes the particles that the server sends it, through the
// factories bound in ParticleFactoryRegistry, and keeps them per effect; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    private final Random random = new Random();
    public final Map<class_2394, List<class_703>> particles = new LinkedHashMap<>();

    /** As the game does with a spawn sent to a player: one particle per count, spread by delta. */
    @SuppressWarnings("unchecked")
    public void receive(class_3218.Spawn s) {
        class_707<class_2394> factory = (class_707<class_2394>) ParticleFactoryRegistry.getInstance().factory(s.effect());
        if (factory == null) return;
        List<class_703> made = particles.computeIfAbsent(s.effect(), e -> new ArrayList<>());
        for (int i = 0; i < s.count(); i++) {
            class_703 particle = factory.method_3090(s.effect(), this, s.x() + random.nextGaussian() * s.deltaX(), s.y() + random.nextGaussian() * s.deltaY(),
                    s.z() + random.nextGaussian() * s.deltaZ(), random.nextGaussian() * s.speed(), random.nextGaussian() * s.speed(), random.nextGaussian() * s.speed());
            if (particle != null) made.add(particle);
        }
    }
}
