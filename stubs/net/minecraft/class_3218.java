package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Stand-in of the game's server world: an overworld holding strongholds. */
public class class_3218 {
    /** The only structure tag the stand-in answers, the one Eyes of Ender search. */
    public static final class_6862<class_3195> EYE_OF_ENDER_LOCATED =
            class_6862.method_40092(class_7924.field_41246, class_2960.method_60656("eye_of_ender_located"));
    public final List<class_2338> strongholds = new ArrayList<>();

    /** The nearest stronghold within the radius in chunks, or null. */
    public class_2338 method_8487(class_6862<class_3195> tag, class_2338 pos, int radius, boolean skipReferenced) {
        if (!tag.equals(EYE_OF_ENDER_LOCATED)) return null;
        return strongholds.stream()
                .filter(s -> Math.max(Math.abs(s.x - pos.x), Math.abs(s.z - pos.z)) <= radius * 16)
                .min(Comparator.comparingDouble(s -> Math.hypot(s.x - pos.x, s.z - pos.z))).orElse(null);
    }
}
