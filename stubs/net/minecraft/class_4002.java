// Stand-in for the game's provider of the sprites listed for a particle type; not the game's code.
package net.minecraft;

import java.util.Random;

public interface class_4002 {
    class_2960 sprite(Random random);
}
