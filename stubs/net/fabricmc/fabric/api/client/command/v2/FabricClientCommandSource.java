package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2561;

/** Stand-in of Fabric API's client command source. */
public interface FabricClientCommandSource {
    void sendFeedback(class_2561 message);
}
