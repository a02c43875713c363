package net.minecraft;

/** Stand-in of the game's registry keys. */
public class class_7924 {
    public static final class_5321<class_3195> field_41246 = new class_5321<>();
}
