// Stand-in for the game's world, base of the server's and the client's; not the game's code.
package net.minecraft;

public abstract class class_1937 {
}
