package net.minecraft;

/** Stand-in of the game's command registry access. */
public interface class_7157 {
}
