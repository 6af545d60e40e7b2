/*
 * Fills two switch lookup tables. VennStyles is indexed by ordinal and gives Cardano through
 * Einstein cases 1 to 4. FormField is indexed by fixed positions 0 to 15 and gives cases 1 to 16.
 * Any slot that is not listed stays 0, and a missing constant is skipped through its
 * NoSuchFieldError catch.
 */
package login;

import com.dorravex.model.theme.VennStyles;

public abstract class StyleSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;
    public static final int[] $SwitchMap$login$FormField;

    static {
        int[] styleMap = new int[VennStyles.values().length];
        try {
            styleMap[VennStyles.Cardano.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Euler.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Hypatia.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[VennStyles.Einstein.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = styleMap;
        // The array is sized by FormField's constant count, but the highest position written is
        // 15, so fewer than sixteen constants raises an uncaught ArrayIndexOutOfBoundsException
        // during class setup.
        int[] fieldMap = new int[FormField.values().length];
        try {
            // The constant is read so that a missing field raises NoSuchFieldError here, where the
            // catch absorbs it.
            FormField firstName = FormField.FIRSTNAME;
            // Positions 0 through 6 are filled out of order: positions 2, 3, 6, 1, 0, 5 and 4
            // receive cases 1 to 7, so position 0 gets 5 and position 4 gets 7.
            fieldMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            // From position 7 onward the case is the position plus one, up to position 15 with
            // case 16.
            fieldMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[14] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FormField firstName = FormField.FIRSTNAME;
            fieldMap[15] = 16;
        } catch (NoSuchFieldError e) {}
        // With exactly sixteen FormField constants every slot is nonzero, since each position from
        // 0 to 15 is written once.
        $SwitchMap$login$FormField = fieldMap;
    }
}
