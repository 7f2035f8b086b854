// Stand-in for Fabric API's particle factory registry: keeps each pending factory and builds it
// once, with the sprites listed in assets/NS/particles/PATH.json, as the game does; not Fabric's
// code.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<Object, PendingParticleFactory<?>> pending = new HashMap<>();
    private final Map<Object, class_707<?>> built = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        pending.put(type, factory);
    }

    /** The factory for a type, null where none is registered. */
    public class_707<?> factory(Object type) {
        if (!pending.containsKey(type)) return null;
        // This stub builds each factory on its first lookup, reading the textures list straight
        // from the class path. Fabric instead creates pending factories when the game sets up its
        // particle manager.
        return built.computeIfAbsent(type, t -> {
            class_2960 id = class_7923.field_41180.getId(t);
            List<class_2960> sprites = new ArrayList<>();
            try (Reader list = new InputStreamReader(resource(id.namespace() + "/particles/" + id.path() + ".json").openStream())) {
                for (JsonElement texture : JsonParser.parseReader(list).getAsJsonObject().getAsJsonArray("textures")) {
                    String[] sprite = texture.getAsString().split(":");
                    resource(sprite[0] + "/textures/particle/" + sprite[1] + ".png");
                    sprites.add(class_2960.method_60655(sprite[0], sprite[1]));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return pending.get(t).create(random -> sprites.get(random.nextInt(sprites.size())));
        });
    }

    private static URL resource(String path) {
        URL url = ParticleFactoryRegistry.class.getClassLoader().getResource("assets/" + path);
        if (url == null) throw new IllegalStateException("Missing assets/" + path);
        return url;
    }

    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
