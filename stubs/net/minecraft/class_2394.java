// Stand-in for the game's particle effect, what a spawn call takes; not the game's code.
package net.minecraft;

public interface class_2394 {
}
