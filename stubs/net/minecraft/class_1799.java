// Stand-in for the game's item stack; not the game's code.
package net.minecraft;

public class class_1799 {
}
