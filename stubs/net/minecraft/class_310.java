package net.minecraft;

/** Stand-in of the game's client. */
public class class_310 {
    private static class_310 instance;
    public class_746 field_1724 = new class_746();
    public class_638 field_1687 = new class_638();
    public class_315 field_1690 = new class_315();
    public class_327 field_1772 = new class_327();
    /** The integrated server; null plays a multiplayer game. */
    public class_1132 server = new class_1132();

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1132 method_1576() { return server; }
}
