/*
 * Builds a lookup from LabelAlignment ordinal to a switch case number, with End giving 1 and
 * Center giving 2; any other constant stays 0.
 */
package app.shop.ui;

import com.dorravex.model.theme.base.LabelAlignment;

public abstract class LabelAlignmentSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        int[] labelAlignmentMap = new int[LabelAlignment.values().length];
        // Catching NoSuchFieldError keeps a missing constant from failing class setup.
        try {
            labelAlignmentMap[LabelAlignment.End.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            labelAlignmentMap[LabelAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = labelAlignmentMap;
    }
}
