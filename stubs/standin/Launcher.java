package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in launcher: plays the game's part so the mod can be run and tried by typing. It starts the
 * client entrypoint named in fabric.mod.json, as Fabric Loader does, and prints all the mod shows.
 */
public class Launcher {
    public final class_310 client = new class_310();
    private final class_1132 server = client.server;
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private final FabricClientCommandSource source;
    private final PrintStream out;

    public Launcher(PrintStream out) throws Exception {
        this.out = out;
        client.field_1724.shown = out::println;
        source = message -> out.println("[chat] " + message.method_10851());
        String manifest = new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), UTF_8);
        // Takes only the first name in the client array; Fabric Loader reads the file as JSON and
        // starts each listed client entrypoint.
        String entrypoint = manifest.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeClient();
        // Commands are registered once, right after the entrypoint, with an empty registry access;
        // in the game Fabric API fires this event itself.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, new class_7157() {}));
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher(new PrintStream(System.out, true, UTF_8));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) game.run(line);
    }

    /** Runs one typed line: a chat command or one of the host's own words. */
    public void run(String line) {
        String[] words = line.trim().split(" +");
        class_746 player = client.field_1724;
        class_3218 overworld = server.method_30002();
        try {
            switch (words[0]) {
                case "press" -> {
                    int code = words[1].toUpperCase().charAt(0);
                    KeyBindingHelper.bindings.stream().filter(key -> key.code == code).forEach(class_304::press);
                    // One tick follows the press so that the tick listeners see the queued press.
                    tick(1);
                }
                case "tick" -> tick(Integer.parseInt(words[1]));
                case "at" -> {
                    player.x = Double.parseDouble(words[1]);
                    player.z = Double.parseDouble(words[2]);
                    player.yaw = Float.parseFloat(words[3]);
                }
                case "stronghold" -> overworld.strongholds.add(new class_2338(Integer.parseInt(words[1]), 0, Integer.parseInt(words[2])));
                case "eye" -> {
                    // The eye moves flat and straight toward the stronghold, 0.25 block a tick for
                    // 80 ticks; the game's eye also climbs and drops.
                    class_2338 found = overworld.method_8487(class_3218.EYE_OF_ENDER_LOCATED, player.method_24515(), 100, false);
                    if (found == null) out.println("(no stronghold for the eye to fly to)");
                    else client.field_1687.entities.add(new class_1672(player.x, player.z, found.method_10263(), found.method_10260()));
                }
                case "multiplayer" -> client.server = null;
                case "singleplayer" -> client.server = server;
                case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
                case "render" -> {
                    class_332 context = new class_332();
                    HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, new class_9779() {}));
                    context.drawn.forEach(out::println);
                }
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException();
                    dispatcher.execute(line.substring(1), source);
                }
            }
        } catch (CommandSyntaxException e) {
            out.println(e.getMessage());
        } catch (RuntimeException e) {
            out.println("(not understood: " + line + ")");
        }
    }

    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            client.field_1687.tick();
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
        }
    }
}
