// Stand-in for the game's server world: keeps each particle spawn call and sends it on to the
// client world of the player near by, when one is set; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<Spawn> spawns = new ArrayList<>();
    public class_638 player;

    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        Spawn spawn = new Spawn(effect, x, y, z, count, deltaX, deltaY, deltaZ, speed);
        spawns.add(spawn);
        if (player == null) return 0;
        player.receive(spawn);
        return 1;
    }

    public record Spawn(class_2394 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
    }
}
