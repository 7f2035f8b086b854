// Stand-in for the game's particle type with no options, its own effect; not the game's code.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
