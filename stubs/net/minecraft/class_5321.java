package net.minecraft;

/** Stand-in of the game's registry key. */
public class class_5321<T> {
}
