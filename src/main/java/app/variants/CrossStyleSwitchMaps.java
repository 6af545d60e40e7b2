/*
 * Builds two lookups from enum ordinal to switch case number, one for VennCrossStyle and one for
 * OptionDisplayType; constants without an entry stay 0.
 */
package app.variants;

import com.dorravex.model.vlayout.OptionDisplayType;
import com.dorravex.model.vlayout.VennCrossStyle;

public abstract class CrossStyleSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$VennCrossStyle;
    public static final int[] $SwitchMap$com$dorravex$model$vlayout$OptionDisplayType;

    static {
        // Each array is sized by its enum's constant count, so every ordinal is a valid index.
        int[] crossStyleMap = new int[VennCrossStyle.values().length];
        // Each try block catches NoSuchFieldError, so a missing constant skips only its own entry.
        try {
            crossStyleMap[VennCrossStyle.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            crossStyleMap[VennCrossStyle.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            crossStyleMap[VennCrossStyle.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$VennCrossStyle = crossStyleMap;
        // Only Text and SwatchImage get cases, and any other display type reads 0.
        int[] displayTypeMap = new int[OptionDisplayType.values().length];
        try {
            displayTypeMap[OptionDisplayType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayTypeMap[OptionDisplayType.SwatchImage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$vlayout$OptionDisplayType = displayTypeMap;
    }
}
