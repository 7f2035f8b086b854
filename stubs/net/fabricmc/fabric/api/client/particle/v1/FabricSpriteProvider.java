// Stand-in for Fabric API's sprite provider handed to a pending particle factory; not Fabric's code.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.class_4002;

public interface FabricSpriteProvider extends class_4002 {
}
