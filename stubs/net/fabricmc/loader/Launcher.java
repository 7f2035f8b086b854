// Stand-in launcher, doing the game's and Fabric Loader's part and no more: it loads the mod from
// its fabric.mod.json, starts its entrypoints and lets one player use its items. Not the game's
// nor Fabric's code.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3218.Spawn;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_7923;

public class Launcher {
    public static final JsonObject MOD = JsonParser.parseReader(new InputStreamReader(
            Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    public static void main(String[] args) throws Exception {
        String modId = MOD.get("id").getAsString();
        // A Fabric data-generation run still starts the main entrypoints, but this stub runs only
        // the fabric-datagen ones.
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(generator);
            }
            System.out.println("data generation: " + generator.packs.size() + " pack(s) created");
            return;
        }
        for (ModInitializer entrypoint : entrypoints("main", ModInitializer.class)) entrypoint.onInitialize();
        for (ClientModInitializer entrypoint : entrypoints("client", ClientModInitializer.class)) entrypoint.onInitializeClient();
        printIds("items", class_7923.field_41178, modId);
        printIds("particle types", class_7923.field_41180, modId);
        class_1657 player = new class_1657();
        for (String arg : args) use(player, arg, modId);
    }

    /** A new instance of each class named under that key of the entrypoints, as the type given. */
    public static <T> List<T> entrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // Each entry here must be a plain class name string. Fabric Loader also accepts object
        // entries that give an adapter and a value, which this stub does not handle.
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }

    private static void printIds(String what, class_2378<?> registry, String modId) {
        System.out.println("registered " + what + ": " + registry.ids().stream()
                .filter(id -> id.namespace().equals(modId)).map(class_2960::toString).collect(Collectors.joining(", ")));
    }

    /** One use of an item, NAME or NAME@x,y,z, on the client world and then on the server world. */
    private static void use(class_1657 player, String arg, String modId) {
        String[] parts = arg.split("@", 2);
        class_2960 id = class_2960.method_60655(modId, parts[0]);
        class_1792 item = class_7923.field_41178.get(id);
        if (item == null) {
            System.out.println(arg + ": no item " + id + ", skipped");
            return;
        }
        String[] at = (parts.length == 2 ? parts[1] : "0,64,0").split(",");
        player.position = new class_243(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
        player.messages.clear();
        class_3218 server = new class_3218();
        server.player = new class_638();
        item.method_7836(server.player, player, class_1268.field_5808);
        item.method_7836(server, player, class_1268.field_5808);
        System.out.println(arg + ":");
        player.messages.forEach(message -> System.out.println("  message: " + message));
        server.spawns.stream().collect(Collectors.groupingBy(spawn -> class_7923.field_41180.getId(spawn.effect()), LinkedHashMap::new, Collectors.toList()))
                .forEach((type, spawns) -> System.out.printf("  server spawned %s: %d call(s), %d particle(s), x %s, y %s, z %s%n",
                type, spawns.size(), spawns.stream().mapToInt(Spawn::count).sum(),
                range(spawns, Spawn::x), range(spawns, Spawn::y), range(spawns, Spawn::z)));
        server.player.particles.forEach((effect, particles) -> System.out.printf("  client made %d %s: %s%n",
                particles.size(), class_7923.field_41180.getId(effect), particles.stream().map(Launcher::describe).distinct().collect(Collectors.joining(", "))));
    }

    private static String range(List<Spawn> spawns, ToDoubleFunction<Spawn> axis) {
        DoubleSummaryStatistics stats = spawns.stream().mapToDouble(axis).summaryStatistics();
        return String.format("%.2f..%.2f", stats.getMin(), stats.getMax());
    }

    private static String describe(class_703 particle) {
        return particle.getClass().getName() + (particle instanceof class_4003 sprited ? " with sprite " + sprited.sprite : "");
    }
}
