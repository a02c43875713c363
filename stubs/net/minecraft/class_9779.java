package net.minecraft;

/** Stand-in of the game's render tick counter. */
public interface class_9779 {
}
