package com.rennono.strongholdfinder.logic;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_310;

/**
 * The one navigation state that the commands, the keys, the eye tracker and the HUD share: whether
 * tracking is on, the target, and the distance and direction to it.
 */
public class NavigationState {

    /** Within this many blocks of the target the player has arrived. */
    private static final double ARRIVAL_RADIUS = 5.0;

    private static final NavigationState INSTANCE = new NavigationState();

    private boolean enabled = true;
    private boolean hasTarget;
    private int targetX;
    private int targetZ;
    private String targetLabel;
    private double distance;
    private float relativeAngle;

    public static NavigationState getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void toggleEnabled() {
        enabled = !enabled;
    }

    public void setTargetPos(int x, int z) {
        setTarget(x, z, null);
    }

    public void setTargetPos(class_2338 pos, String label) {
        setTarget(pos.method_10263(), pos.method_10260(), label);
    }

    private void setTarget(int x, int z, String label) {
        targetX = x;
        targetZ = z;
        targetLabel = label;
        hasTarget = true;
    }

    public void clearTarget() {
        hasTarget = false;
        targetLabel = null;
    }

    public boolean hasTarget() {
        return hasTarget;
    }

    /** Works out the distance and the relative angle from the player's position and yaw. */
    public void update(class_310 client) {
        class_1297 player = client.field_1724;
        if (!hasTarget) return;

        double dx = targetX - player.method_23317();
        double dz = targetZ - player.method_23321();
        distance = Math.hypot(dx, dz);

        // Yaw 0 faces +z and yaw 90 faces -x, so the yaw that faces the target is atan2(-dx, dz).
        double targetYaw = Math.toDegrees(Math.atan2(-dx, dz));
        double angle = (targetYaw - player.method_36454()) % 360;
        relativeAngle = (float) ((angle + 540) % 360 - 180);
    }

    public double getDistance() {
        return distance;
    }

    /** Degrees from -180 to 180, positive when the target lies to the player's right. */
    public float getRelativeAngle() {
        return relativeAngle;
    }

    public boolean isAtTarget() {
        return distance <= ARRIVAL_RADIUS;
    }
}
