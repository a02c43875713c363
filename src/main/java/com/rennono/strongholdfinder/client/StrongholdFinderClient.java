package com.rennono.strongholdfinder.client;

import com.rennono.strongholdfinder.command.StrongholdFinderCommand;
import com.rennono.strongholdfinder.logic.EnderEyeTracker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class StrongholdFinderClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // 1. Klavye girdilerini kaydet
        KeyInputHandler.registerKeys();

        // 2. Yön oku HUD panelini çizdir
        HudRenderCallback.EVENT.register(new StrongholdHudRenderer());

        // 3. Her oyun döngüsüne (tick) göre hem K-H girişlerini hem de Ender Göz takibini çalıştır
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Input is handled before the eye tracker on every end of tick. handleInput itself
            // returns while no player is loaded.
            KeyInputHandler.handleInput(client);
            EnderEyeTracker.getInstance().tick(client);
        });

        // 4. İstemci komutlarını kaydet
        ClientCommandRegistrationCallback.EVENT.register(StrongholdFinderCommand::register);
    }
}
