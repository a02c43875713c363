package net.minecraft;

/** Stand-in of the game's entity. */
public class class_1297 {
    public double x, z;
    public float yaw;

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    /**
     * Y is fixed at 64, unlike the game, which floors the entity's height.
     */
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), 64, (int) Math.floor(z)); }
}
