/*
 * Builds a lookup from Alignment ordinal to a switch case number: Right gives 1, Center gives 2,
 * and any other constant stays 0.
 */
package app.variants;

import com.dorravex.model.config.Alignment;

public abstract class AlignmentSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$config$Alignment;

    static {
        int[] alignmentMap = new int[Alignment.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, which leaves its slot at 0.
        try {
            alignmentMap[Alignment.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[Alignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$Alignment = alignmentMap;
    }
}
