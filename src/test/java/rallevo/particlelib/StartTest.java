package rallevo.particlelib;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Runs in a JVM of its own (surefire forks per class), where nothing has touched ModParticles yet. */
class StartTest {
    @Test
    void onInitializeRegistersItemsAndPinkStar() {
        new Particlelib().onInitialize();
        for (String item : new String[] {"test_single", "test_line", "test_circle", "test_circle_filled", "test_cylinder", "test_cylinder_filled"}) {
            assertNotNull(class_7923.field_41178.get(class_2960.method_60655("particlelib", item)), item);
        }
        assertNotNull(class_7923.field_41180.get(class_2960.method_60655("particlelib", "pink_star_particle")));
    }
}
