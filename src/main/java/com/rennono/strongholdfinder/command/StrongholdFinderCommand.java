/*
 * Registers the client-side /sh command tree with Brigadier. Its subcommands are toggle, clear,
 * locate, target with x and z, and help, and a bare /sh points the player to help. Each branch
 * works on the NavigationState, EnderEyeTracker or StrongholdCalculator singletons and answers
 * through sendFeedback. Every executor returns 1, even when locate finds nothing. The toggle and
 * locate branches do the same work as the H and K keys in KeyInputHandler but reply through the
 * command source.
 */
package com.rennono.strongholdfinder.command;

import com.rennono.strongholdfinder.logic.EnderEyeTracker;
import com.rennono.strongholdfinder.logic.NavigationState;
import com.rennono.strongholdfinder.logic.StrongholdCalculator;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_124;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class StrongholdFinderCommand {

    /**
     * StrongholdFinderClient hands this method to ClientCommandRegistrationCallback. Each .then
     * below adds a child of the sh literal, and the final .executes handles /sh typed with no
     * arguments.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        dispatcher.register(ClientCommandManager.literal("sh")
                .then(ClientCommandManager.literal("toggle")
                        .executes(context -> {
                            NavigationState.getInstance().toggleEnabled();
                            // The flag is read after toggleEnabled, so the message shows the new
                            // state. It is the same flag the H key flips and the HUD checks before
                            // drawing.
                            boolean state = NavigationState.getInstance().isEnabled();
                            context.getSource().sendFeedback(class_2561.method_43470("✦ Stronghold Göstergesi: ")
                                    .method_27692(class_124.field_1075)
                                    .method_10852(class_2561.method_43470(state ? "AÇIK" : "KAPALI").method_27692(state ? class_124.field_1060 : class_124.field_1061)));
                            return 1;
                        }))
                .then(ClientCommandManager.literal("clear")
                        .executes(context -> {
                            // Resets both the navigation target and the Ender Eye throws recorded
                            // by EnderEyeTracker, so later throws are tracked separately from
                            // earlier ones.
                            NavigationState.getInstance().clearTarget();
                            EnderEyeTracker.getInstance().clear();
                            context.getSource().sendFeedback(class_2561.method_43470("✦ Stronghold hedefi ve kayıtlı atışlar temizlendi.").method_27692(class_124.field_1054));
                            return 1;
                        }))
                .then(ClientCommandManager.literal("locate")
                        .executes(context -> {
                            class_310 client = class_310.method_1551();
                            // This uses the same method_1576 overworld check as the K key. When
                            // that server or its method_30002 is null, control falls straight
                            // through to the hint below.
                            if (client.method_1576() != null && client.method_1576().method_30002() != null) {
                                class_3218 overworld = client.method_1576().method_30002();
                                class_2338 exactPos = StrongholdCalculator.locateExactStronghold(overworld, client.field_1724.method_24515());

                                // A null position also falls through to the hint, so the player
                                // gets the same message whether no server was available or nothing
                                // was found.
                                if (exactPos != null) {
                                    NavigationState.getInstance().setTargetPos(exactPos, "Stronghold");
                                    context.getSource().sendFeedback(class_2561.method_43470("✦ En yakın Stronghold bulundu: ")
                                            .method_27692(class_124.field_1060)
                                            .method_10852(class_2561.method_43470("X: " + exactPos.method_10263() + ", Z: " + exactPos.method_10260()).method_27692(class_124.field_1065)));
                                    // Returning here skips the fallback hint that follows the if
                                    // block.
                                    return 1;
                                }
                            }
                            // Multiplayer veya bilgi eksikliği durumunda bilgilendirme
                            context.getSource().sendFeedback(class_2561.method_43470("✦ 2 kez Ender Gözü atarak hedef belirleyebilirsiniz.").method_27692(class_124.field_1054));
                            // This return is reached only when no target was set, yet it still
                            // reports success.
                            return 1;
                        }))
                .then(ClientCommandManager.literal("target")
                        .then(ClientCommandManager.argument("x", IntegerArgumentType.integer())
                                .then(ClientCommandManager.argument("z", IntegerArgumentType.integer())
                                        .executes(context -> {
                                            // IntegerArgumentType.integer() accepts any int, so
                                            // any coordinate pair is stored without a range check.
                                            // It goes through the two-int setTargetPos overload,
                                            // not the position overload used by locate.
                                            int x = IntegerArgumentType.getInteger(context, "x");
                                            int z = IntegerArgumentType.getInteger(context, "z");
                                            NavigationState.getInstance().setTargetPos(x, z);
                                            context.getSource().sendFeedback(class_2561.method_43470("✦ Stronghold hedefi belirlendi: ")
                                                    .method_27692(class_124.field_1060)
                                                    .method_10852(class_2561.method_43470("X: " + x + ", Z: " + z).method_27692(class_124.field_1065)));
                                            // The target is stored and confirmed with its X and Z
                                            // whether or not anything is at those coordinates.
                                            return 1;
                                        })))
                )
                .then(ClientCommandManager.literal("help")
                        .executes(context -> {
                            // The help lines are sent as separate feedback messages in order, with
                            // the heading first and the key shortcuts last in a different colour.
                            context.getSource().sendFeedback(class_2561.method_43470("=== Stronghold Finder Komutları ===").method_27692(class_124.field_1065));
                            context.getSource().sendFeedback(class_2561.method_43470("/sh toggle - HUD'u aç/kapat").method_27692(class_124.field_1075));
                            context.getSource().sendFeedback(class_2561.method_43470("/sh locate - En yakın Stronghold'u bul").method_27692(class_124.field_1075));
                            context.getSource().sendFeedback(class_2561.method_43470("/sh target <x> <z> - Manuel koordinat gir").method_27692(class_124.field_1075));
                            context.getSource().sendFeedback(class_2561.method_43470("/sh clear - Hedefi sıfırla").method_27692(class_124.field_1075));
                            // These key letters match the GLFW defaults in
                            // KeyInputHandler.registerKeys. If the player rebinds the keys
                            // in-game, this text still shows H and K.
                            context.getSource().sendFeedback(class_2561.method_43470("Kısayol Tuşları: H (Aç/Kapat), K (Hızlı Bul)").method_27692(class_124.field_1054));
                            return 1;
                        }))
                .executes(context -> {
                    // Runs only for /sh with no subcommand. It points to /sh help instead of
                    // listing the commands itself.
                    context.getSource().sendFeedback(class_2561.method_43470("Kullanım için: /sh help").method_27692(class_124.field_1080));
                    return 1;
                })
        );
    }
}
