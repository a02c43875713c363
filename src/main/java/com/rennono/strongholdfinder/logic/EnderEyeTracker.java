package com.rennono.strongholdfinder.logic;

import net.minecraft.class_1297;
import net.minecraft.class_1672;
import net.minecraft.class_310;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Records each thrown Eye of Ender as a ray from where it was first seen along its horizontal
 * path, and crosses two rays to set the target where they meet.
 */
public class EnderEyeTracker {

    /** How far, in blocks, an eye moves from where it was first seen before its path is taken. */
    private static final double MIN_TRAVEL = 0.5;

    /** Two rays whose directions differ by less than this sine count as parallel. */
    private static final double PARALLEL_SINE = 0.02;

    private static final EnderEyeTracker INSTANCE = new EnderEyeTracker();

    private final Map<class_1297, double[]> firstSeen = new HashMap<>();
    private final Set<class_1297> handledEyes = new HashSet<>();
    /** Each ray is {x, z, dx, dz} with a unit direction. */
    private final List<double[]> rays = new ArrayList<>();

    public static EnderEyeTracker getInstance() {
        return INSTANCE;
    }

    public void tick(class_310 client) {
        if (client.field_1687 == null) return;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (!(entity instanceof class_1672) || handledEyes.contains(entity)) continue;

            double x = entity.method_23317();
            double z = entity.method_23321();
            double[] start = firstSeen.computeIfAbsent(entity, eye -> new double[] {x, z});
            double dx = x - start[0];
            double dz = z - start[1];
            double travel = Math.hypot(dx, dz);
            if (travel < MIN_TRAVEL) continue;

            handledEyes.add(entity);
            firstSeen.remove(entity);
            addRay(new double[] {start[0], start[1], dx / travel, dz / travel});
        }
    }

    private void addRay(double[] ray) {
        if (rays.isEmpty()) {
            rays.add(ray);
            return;
        }

        double[] first = rays.get(0);
        double cross = first[2] * ray[3] - first[3] * ray[2];
        rays.clear();
        if (Math.abs(cross) < PARALLEL_SINE) {
            // Thrown along one line: the newer throw replaces the older one.
            rays.add(ray);
            return;
        }

        double t = ((ray[0] - first[0]) * ray[3] - (ray[1] - first[1]) * ray[2]) / cross;
        NavigationState.getInstance().setTargetPos(
                (int) Math.round(first[0] + t * first[2]), (int) Math.round(first[1] + t * first[3]));
    }

    public int getRayCount() {
        return rays.size();
    }

    public void clear() {
        rays.clear();
    }
}
