package net.minecraft;

/** Stand-in of the game's thrown Eye of Ender. */
public class class_1672 extends class_1297 {
    private final double targetX, targetZ;
    private int age;

    public class_1672(double x, double z, double targetX, double targetZ) {
        this.x = x;
        this.z = z;
        this.targetX = targetX;
        this.targetZ = targetZ;
    }

    /** Moves a quarter block toward the target; false once its 80 ticks are up. */
    public boolean fly() {
        double dx = targetX - x, dz = targetZ - z, length = Math.hypot(dx, dz), step = Math.min(0.25, length);
        if (step > 0) { x += dx / length * step; z += dz / length * step; }
        return ++age < 80;
    }
}
