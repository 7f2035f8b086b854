// Stand-in for the game's player: a UUID, a position, the stack in hand, and the messages it was
// sent; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1657 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1799 stack = new class_1799();
    public class_243 position = class_243.field_1353;
    public final List<String> messages = new ArrayList<>();

    public UUID method_5667() {
        return uuid;
    }

    public class_243 method_19538() {
        return position;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.toString());
    }

    /** One hand only is ever used here, so both hands hold the same stack. */
    public class_1799 method_5998(class_1268 hand) {
        return stack;
    }
}
