package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of Fabric API's key binding registry. */
public final class KeyBindingHelper {
    public static final List<class_304> bindings = new ArrayList<>();

    /**
     * Has no duplicate check, unlike Fabric, which throws.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) { bindings.add(keyBinding); return keyBinding; }
}
