package net.minecraft;

/** Stand-in of the game's key binding: presses queue up. */
public class class_304 {
    public final int code;
    private int presses;

    /**
     * Only the key code is kept; the name, type and category are ignored.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }

    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }

    public void press() { presses++; }

    public static final class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
