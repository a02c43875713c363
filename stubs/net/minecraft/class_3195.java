package net.minecraft;

/** Stand-in of the game's structure. */
public class class_3195 {
}
