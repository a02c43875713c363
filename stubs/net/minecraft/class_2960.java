package net.minecraft;

/** Stand-in of the game's identifier. */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60656(String path) { return new class_2960("minecraft", path); }
}
