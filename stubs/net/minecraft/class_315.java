package net.minecraft;

/** Stand-in of the game's options. */
public class class_315 {
    public boolean field_1842;
}
