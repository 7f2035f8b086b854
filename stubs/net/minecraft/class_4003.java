// Stand-in for the game's camera-facing particle drawn with a sprite; it keeps the sprite's id, as
// nothing here draws; not the game's code.
package net.minecraft;

import java.util.Random;

public abstract class class_4003 extends class_703 {
    private static final Random RANDOM = new Random();
    public class_2960 sprite;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public void method_18140(class_4002 provider) {
        this.sprite = provider.sprite(RANDOM);
    }
}
