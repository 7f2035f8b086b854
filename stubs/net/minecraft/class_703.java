// Stand-in for the game's client particle; nothing here moves or draws it; not the game's code.
package net.minecraft;

public abstract class class_703 {
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public abstract class_3999 method_18122();
}
