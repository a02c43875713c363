package net.minecraft;

import java.util.function.Consumer;

/** Stand-in of the game's client player. */
public class class_746 extends class_1297 {
    public Consumer<String> shown = System.out::println;

    /**
     * Prints with a prefix rather than showing chat or the action bar.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        shown.accept((actionBar ? "[action bar] " : "[chat] ") + message.method_10851());
    }
}
