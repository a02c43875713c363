/*
 * Binds two keys, H and K by default, and handles their presses on each call. The H key flips the
 * shared NavigationState enabled flag and shows the new state. The K key asks StrongholdCalculator
 * for a position from the player's location in the method_1576 overworld and stores it as the
 * navigation target. registerKeys must run before handleInput, because until then toggleKey is
 * null and handleInput returns at once.
 */
package com.rennono.strongholdfinder.client;

import com.rennono.strongholdfinder.logic.NavigationState;
import com.rennono.strongholdfinder.logic.StrongholdCalculator;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyInputHandler {

    /**
     * Both fields are set only by registerKeys and stay null before it runs, which handleInput
     * checks before it reads them.
     */
    private static class_304 toggleKey;
    private static class_304 autoLocateKey;

    /**
     * Keeps the binding instances that KeyBindingHelper returns, since handleInput polls those
     * instances rather than the ones built here. Both keys share the same input type and category
     * constants and differ only in translation key and GLFW key code.
     */
    public static void registerKeys() {
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.strongholdfinder.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                class_304.class_11900.field_62556
        ));

        autoLocateKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.strongholdfinder.locate",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                class_304.class_11900.field_62556
        ));
    }

    public static void handleInput(class_310 client) {
        // Every path below sends its feedback through client.field_1724, so with no player nothing
        // can be reported and the method skips all input.
        if (toggleKey == null || client.field_1724 == null) return;

        // H tuşuyla navigasyon sistemini Aç/Kapat
        while (toggleKey.method_1436()) {
            NavigationState nav = NavigationState.getInstance();
            nav.toggleEnabled();

            // The status is read after toggleEnabled, so the message shows the new state. Two
            // presses handled in one call flip the flag twice and print two messages.
            String statusText = nav.isEnabled() ? "AKTİF" : "KAPALI";
            class_124 color = nav.isEnabled() ? class_124.field_1060 : class_124.field_1061;

            client.field_1724.method_7353(
                    class_2561.method_43470("✦ Stronghold Takibi: ")
                            .method_27692(class_124.field_1075)
                            .method_10852(class_2561.method_43470(statusText).method_27695(color, class_124.field_1067)),
                    true
            );
        }

        // K tuşuyla en yakın Stronghold'u hesaplayıp hedefe atar
        while (autoLocateKey != null && autoLocateKey.method_1436()) {
            // When method_1576 or its method_30002 is null, the else branch prints the Ender Eye
            // and /sh target hint instead of calculating.
            if (client.method_1576() != null && client.method_1576().method_30002() != null) {
                class_3218 overworld = client.method_1576().method_30002();
                class_2338 exactPos = StrongholdCalculator.locateExactStronghold(overworld, client.field_1724.method_24515());

                // A null result leaves any existing target unchanged and prints nothing, so the
                // key press gives no feedback.
                if (exactPos != null) {
                    NavigationState.getInstance().setTargetPos(exactPos, "Stronghold");
                    client.field_1724.method_7353(
                            class_2561.method_43470("✦ En yakın Stronghold bulundu: ")
                                    .method_27692(class_124.field_1060)
                                    .method_10852(class_2561.method_43470("X: " + exactPos.method_10263() + ", Z: " + exactPos.method_10260()).method_27692(class_124.field_1065)),
                            false
                    );
                }
            } else {
                // Çok oyunculu bilgilendirme uyarısı
                client.field_1724.method_7353(
                        class_2561.method_43470("✦ Çok Oyunculu Mod: ")
                                .method_27692(class_124.field_1054)
                                .method_10852(class_2561.method_43470("2 kez Ender Gözü atarak veya '/sh target X Z' yazarak hedef belirleyin!").method_27692(class_124.field_1068)),
                        false
                );
            }
        }
    }
}
