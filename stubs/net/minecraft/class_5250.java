package net.minecraft;

/** Stand-in of the game's mutable text; formatting is not shown. */
public class class_5250 implements class_2561 {
    private final StringBuilder text;

    class_5250(String literal) { text = new StringBuilder(literal); }

    /**
     * Formatting is ignored here and in method_27695; the game sets the style.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }

    public class_5250 method_27695(class_124... formattings) { return this; }

    public class_5250 method_10852(class_2561 sibling) { text.append(sibling.method_10851()); return this; }

    @Override
    public String method_10851() { return text.toString(); }
}
