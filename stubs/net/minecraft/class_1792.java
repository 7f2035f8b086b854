// Stand-in for the game's item and its settings; not the game's code.
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) {
    }

    /** The game's default use: the held stack, with no effect. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public static class class_1793 {
        /** Nothing here stacks items, so the limit is not kept. */
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
