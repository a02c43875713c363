package net.minecraft;

/** Stand-in of the game's text renderer: 6 px a character. */
public class class_327 {
    public int method_1727(String text) { return 6 * text.codePointCount(0, text.length()); }
}
