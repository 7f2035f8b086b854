// Stand-in for the game's particle sheets; not the game's code.
package net.minecraft;

public enum class_3999 {
    field_17828
}
