// Stand-in for the game's particle types, with only the flame; not the game's code.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11240 = class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("minecraft", "flame"), new class_2400());
}
