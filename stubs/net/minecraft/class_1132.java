package net.minecraft;

/** Stand-in of the game's integrated server. */
public class class_1132 {
    private final class_3218 overworld = new class_3218();

    public class_3218 method_30002() { return overworld; }
}
