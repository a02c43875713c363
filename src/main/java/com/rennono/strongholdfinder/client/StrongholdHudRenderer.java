/*
 * Draws a small bottom-right HUD panel each frame from the shared NavigationState. It returns
 * early when navigation is disabled, field_1842 is set, or there is no player. Otherwise it calls
 * nav.update(client) first, so distance and angle reflect the current frame, then picks one of
 * three layouts. With no target it shows a throw prompt that reflects EnderEyeTracker's ray count.
 * On arrival it shows a pulsing down arrow with a dig label. In every other case it shows an arrow
 * rotated toward the target, coloured by how far off it is, plus the distance in metres.
 */
package com.rennono.strongholdfinder.client;

import com.rennono.strongholdfinder.logic.EnderEyeTracker;
import com.rennono.strongholdfinder.logic.NavigationState;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

public class StrongholdHudRenderer implements HudRenderCallback {

    /**
     * Outlines a rectangle with four one-pixel fills: full-width top and bottom rows, then left
     * and right columns that skip those rows. For width 10 and height 6 at (0,0), the rows are y 0
     * to 1 and 5 to 6, and the columns span y 1 to 5.
     */
    private void drawBorder(class_332 context, int x, int y, int width, int height, int color) {
        context.method_25294(x, y, x + width, y + 1, color);
        context.method_25294(x, y + height - 1, x + width, y + height, color);
        context.method_25294(x, y + 1, x + 1, y + height - 1, color);
        context.method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    @Override
    public void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
        class_310 client = class_310.method_1551();
        NavigationState nav = NavigationState.getInstance();

        // When the panel is hidden this way, nav.update is not called either, so navigation data
        // is refreshed only while the panel is drawn.
        if (!nav.isEnabled() || client.field_1690.field_1842 || client.field_1724 == null) {
            return;
        }

        // This must run before hasTarget, getDistance, isAtTarget and getRelativeAngle are read
        // below, or the panel would show values from an earlier frame.
        nav.update(client);

        class_327 tr = client.field_1772;
        int screenWidth = drawContext.method_51421();
        int screenHeight = drawContext.method_51443();

        int marginX = 8;
        int marginY = 8;

        if (!nav.hasTarget()) {
            // Only a count of exactly one shows the 1/2 progress text; zero or any other count
            // shows the throw prompt.
            int eyeCount = EnderEyeTracker.getInstance().getRayCount();
            String text = eyeCount == 1 ? "👁 1/2 Göz" : "👁 Göz Atın";

            int textWidth = tr.method_1727(text);
            // The 14 pixels give 7 of padding on each side, matching the x + 7 text offset. A
            // 50-pixel text makes a 64-wide pill placed at screenWidth - 72.
            int pillWidth = textWidth + 14;
            int pillHeight = 18;

            // Ekranın en altında (alt - sağ köşede)
            int x = screenWidth - pillWidth - marginX;
            int y = screenHeight - pillHeight - marginY;

            drawContext.method_25294(x, y, x + pillWidth, y + pillHeight, 0xA0090D16);
            drawBorder(drawContext, x, y, pillWidth, pillHeight, 0x8038BDF8);

            drawContext.method_51439(tr, class_2561.method_43470(text), x + 7, y + 5, 0xFF38BDF8, true);
            return;
        }

        // Distance is rounded to whole metres, so 12.5 shows as 13m.
        int dist = (int) Math.round(nav.getDistance());
        boolean arrived = nav.isAtTarget();

        String labelText = arrived ? "AŞAĞI KAZ!" : dist + "m";
        int labelWidth = tr.method_1727(labelText);
        int pillHeight = 20;

        // Ok alanı + metin genişliği + sağ kenar boşluğu
        int pillWidth = 22 + labelWidth + 8;

        // Ekranın en altında (alt - sağ köşede)
        int x = screenWidth - pillWidth - marginX;
        int y = screenHeight - pillHeight - marginY;

        int bgColor = arrived ? 0xC0064E3B : 0xA00B1120;
        int borderColor = arrived ? 0xFF10B981 : 0x8038BDF8;

        drawContext.method_25294(x, y, x + pillWidth, y + pillHeight, bgColor);
        drawBorder(drawContext, x, y, pillWidth, pillHeight, borderColor);

        // The arrow sits in the first 22 pixels of the pill, so its centre is at x + 11 and the
        // label starts at x + 20. A 24-pixel label such as 120m gives a pill 22 + 24 + 8 = 54
        // wide.
        int arrowCenterX = x + 11;
        int arrowCenterY = y + pillHeight / 2;

        // Each transform below sits between pushMatrix and popMatrix, so the translate, rotate and
        // scale reach only the arrow glyph and not the label drawn afterwards.
        Matrix3x2fStack matrices = drawContext.method_51448();

        if (arrived) {
            long time = System.currentTimeMillis();
            // Integer division by 300 flips the colour every 300 milliseconds. For example, time
            // 900 gives 3 and the second colour, while time 1200 gives 4 and the first.
            boolean pulse = (time / 300) % 2 == 0;
            int arrowColor = pulse ? 0xFF22C55E : 0xFFFCD34D;

            matrices.pushMatrix();

            // After translating to the arrow centre, the glyph is drawn at (-textW/2, -4), so it
            // is centred on that point and scaled around it.
            matrices.translate(arrowCenterX, arrowCenterY);
            matrices.scale(1.4f, 1.4f);

            String downArrow = "▼";
            int textW = tr.method_1727(downArrow);

            drawContext.method_51439(tr, class_2561.method_43470(downArrow), -textW / 2, -4, arrowColor, true);
            matrices.popMatrix();

            drawContext.method_51439(tr, class_2561.method_43470(labelText), x + 20, y + 6, arrowColor, true);
        } else {
            // The colour depends only on the magnitude of the angle, so -95 and 95 both fall in
            // the third band, above 80 and up to 140.
            float relAngle = nav.getRelativeAngle();
            float absAngle = Math.abs(relAngle);

            int arrowColor;
            if (absAngle <= 20) {
                // Hedef tam önünde
                arrowColor = 0xFF22C55E; // Yeşil
            } else if (absAngle <= 80) {
                arrowColor = 0xFFFBBF24;
            } else if (absAngle <= 140) {
                arrowColor = 0xFFF97316; // Turuncu
            } else {
                arrowColor = 0xFFEF4444;
            }

            matrices.pushMatrix();

            matrices.translate(arrowCenterX, arrowCenterY);
            // JOML's rotate takes radians, hence the conversion. Because it comes after translate,
            // the pointer spins about the arrow centre instead of the screen origin.
            matrices.rotate((float) Math.toRadians(relAngle));
            matrices.scale(1.4f, 1.4f);

            String pointer = "▲";
            int textW = tr.method_1727(pointer);

            drawContext.method_51439(tr, class_2561.method_43470(pointer), -textW / 2, -4, arrowColor, true);
            matrices.popMatrix();

            // Unlike the arrival layout, the distance label keeps one fixed colour, and only the
            // arrow shows the angle bands.
            drawContext.method_51439(tr, class_2561.method_43470(labelText), x + 20, y + 6, 0xFFF8FAFC, true);
        }
    }
}
