package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the game's draw context: records what is drawn. */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %s..%s #%08X", at(x1, y1), at(x2, y2), color));
    }

    /**
     * The shadow flag is ignored.
     */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        double rotation = Math.toDegrees(Math.atan2(matrices.m01, matrices.m00));
        drawn.add(String.format("text \"%s\" at %s #%08X rotated %.0f°", text.method_10851(), at(x, y), color, rotation));
    }

    private String at(int x, int y) {
        Vector2f p = matrices.transformPosition(x, y, new Vector2f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }

    /**
     * A fixed 427 by 240, where the game reports the window's current scaled size.
     */
    public int method_51421() { return 427; }

    public int method_51443() { return 240; }

    public Matrix3x2fStack method_51448() { return matrices; }
}
