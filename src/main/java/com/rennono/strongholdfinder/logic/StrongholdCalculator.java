package com.rennono.strongholdfinder.logic;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** Finds the exact nearest stronghold where the integrated server can be asked (singleplayer). */
public class StrongholdCalculator {

    /** The structures that an Eye of Ender leads to. */
    private static final class_6862<class_3195> EYE_OF_ENDER_LOCATED =
            class_6862.method_40092(class_7924.field_41246, class_2960.method_60656("eye_of_ender_located"));

    /** Search radius in chunks. */
    private static final int SEARCH_RADIUS = 100;

    /** The nearest stronghold to from, or null when there is none in reach. */
    public static class_2338 locateExactStronghold(class_3218 overworld, class_2338 from) {
        return overworld.method_8487(EYE_OF_ENDER_LOCATED, from, SEARCH_RADIUS, false);
    }
}
