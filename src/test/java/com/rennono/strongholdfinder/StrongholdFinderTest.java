/*
 * Drives the mod end to end through Launcher by feeding it typed lines and checking what is
 * printed to chat and what the HUD records. One Launcher and one output buffer serve all tests, so
 * newGame first puts the shared singletons, world and options back to a known start. The cases
 * cover help, manual targets, the flag that the command and the key both flip, HUD output by angle
 * and distance, singleplayer locate, and the two-throw eye crossing.
 */
package com.rennono.strongholdfinder;

import com.rennono.strongholdfinder.logic.EnderEyeTracker;
import com.rennono.strongholdfinder.logic.NavigationState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

/** Plays the mod through the stand-in launcher, as a user types. */
class StrongholdFinderTest {
    private static final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private static Launcher game;

    private static String run(String... lines) {
        shown.reset();
        for (String line : lines) game.run(line);
        return shown.toString(UTF_8);
    }

    @BeforeEach
    void newGame() throws Exception {
        // Created once for all tests, since the Event listener lists and KeyBindingHelper.bindings
        // are static and a new Launcher would run the entrypoint again.
        if (game == null) game = new Launcher(new PrintStream(shown, true, UTF_8));
        run("/sh clear", "singleplayer", "at 0 0 0");
        // Strongholds, flying eyes and the F1 flag live on the shared client and world, so they
        // are emptied by hand.
        game.client.server.method_30002().strongholds.clear();
        game.client.field_1687.entities.clear();
        game.client.field_1690.field_1842 = false;
        // Flips tracking back on only when an earlier test left it off, since the command toggles
        // it.
        if (!NavigationState.getInstance().isEnabled()) run("/sh toggle");
    }

    @Test
    void helpListsItsLinesAndBareShPointsToIt() {
        String help = run("/sh help");
        assertEquals(6, help.lines().count());
        assertTrue(help.contains("/sh target <x> <z> - Manuel koordinat gir"));
        assertEquals("[chat] Kullanım için: /sh help\n", run("/sh"));
    }

    @Test
    void targetCommandSetsTheTarget() {
        assertTrue(run("/sh target 120 -45").contains("X: 120, Z: -45"));
        // From 100,-45 the target lies 20 blocks east: hypot(20, 0) = 20.
        assertTrue(run("at 100 -45 0", "render").contains("\"20m\""));
    }

    @Test
    void toggleAndHKeyFlipOneState() {
        assertTrue(run("/sh toggle").contains("Göstergesi: KAPALI"));
        assertTrue(run("press H").contains("Takibi: AKTİF"));
        assertTrue(run("press H").contains("Takibi: KAPALI"));
        assertTrue(run("/sh toggle").contains("Göstergesi: AÇIK"));
    }

    @Test
    void hudShowsHintArrowArrivalOrNothing() {
        assertTrue(run("render").contains("text \"👁 Göz Atın\""));
        // Yaw 0 faces +z, so -x lies to the right and +x to the left.
        String[][] cases = {
            {"0 100", "#FF22C55E rotated 0°", "100m"},
            {"-100 100", "#FFFBBF24 rotated 45°", "141m"},
            {"100 0", "#FFF97316 rotated -90°", "100m"},
            {"10 -100", "#FFEF4444 rotated -174°", "100m"},
        };
        // From 0,0 at yaw 0, atan2(-dx, dz) gives 0, 45, -90 and about -174.3 degrees, and
        // hypot(100, 100) rounds to 141.
        for (String[] c : cases) {
            String hud = run("/sh target " + c[0], "render");
            assertTrue(hud.contains("text \"▲\"") && hud.contains(c[1]) && hud.contains("\"" + c[2] + "\""), hud);
        }
        assertTrue(run("/sh target 3 0", "render").contains("\"AŞAĞI KAZ!\""));
        assertEquals("", run("f1", "render"));
        // The second f1 brings the HUD back, but with tracking off it still draws nothing once
        // chat lines are removed.
        assertEquals("", run("f1", "/sh toggle", "render").replaceAll("\\[chat].*\n", ""));
    }

    @Test
    void locateFindsTheNearerStrongholdInSingleplayer() {
        run("stronghold 500 300", "stronghold -200 100");
        // From block 0,0 the second lies about 223.6 blocks away against 583 for the first; 223.6
        // shows as 224m.
        assertTrue(run("/sh locate").contains("bulundu: X: -200, Z: 100"));
        assertTrue(run("render").contains("\"224m\""));
    }

    @Test
    void locateWithoutStrongholdOrServerGivesTheHint() {
        assertTrue(run("/sh locate").contains("Ender Gözü atarak hedef"));
        assertTrue(run("stronghold 500 300", "multiplayer", "/sh locate").contains("Ender Gözü atarak hedef"));
        assertTrue(run("render").contains("Göz Atın"));
    }

    @Test
    void kKeyLocatesInSingleplayerAndHintsInMultiplayer() {
        assertTrue(run("stronghold 500 300", "press K").contains("[chat] ✦ En yakın Stronghold bulundu: X: 500, Z: 300"));
        assertTrue(run("multiplayer", "press K").contains("Çok Oyunculu Mod"));
    }

    @Test
    void twoEyesFromTwoPlacesTargetTheStronghold() {
        // Each eye moves 0.25 block a tick toward 1000,600, so within 5 ticks it passes the
        // 0.5-block mark and gives a ray; the rays from 0,0 and 300,-200 cross at 1000,600, where
        // the player then stands.
        run("multiplayer", "stronghold 1000 600", "eye", "tick 5", "at 300 -200 0", "eye", "tick 5", "at 1000 600 0");
        NavigationState nav = NavigationState.getInstance();
        nav.update(game.client);
        assertTrue(nav.hasTarget());
        assertEquals(0, nav.getDistance(), 2);
        // The pair starts over.
        assertEquals(0, EnderEyeTracker.getInstance().getRayCount());
    }

    @Test
    void oneThrowAsksForTheSecondAndClearForgetsIt() {
        assertTrue(run("stronghold 1000 600", "eye", "tick 30", "render").contains("👁 1/2 Göz"));
        // The eye still in flight is not counted again.
        assertTrue(run("/sh clear", "tick 30", "render").contains("👁 Göz Atın"));
    }

    @Test
    void throwsAlongOneLineSetNoTargetAndKeepOneRay() {
        // Both eyes fly due +z, so the cross product is 0, under 0.02: the second ray replaces the
        // first.
        assertTrue(run("stronghold 0 1000", "eye", "tick 5", "at 0 100 0", "eye", "tick 5", "render").contains("👁 1/2 Göz"));
    }
}
