package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the game's client world. */
public class class_638 {
    public final List<class_1297> entities = new ArrayList<>();

    public Iterable<class_1297> method_18112() { return entities; }

    /** Moves the flying eyes and drops those whose time is up. */
    public void tick() { entities.removeIf(entity -> entity instanceof class_1672 eye && !eye.fly()); }
}
