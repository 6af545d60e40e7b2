/*
 * Each array is indexed by an enum's ordinal and gives the branch the label code takes. It is
 * sized from entries, so every value has a slot, and a value left unset reads 0, the else branch.
 */
package ce

import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.base.VennTextDecoration

/** The `when` switch maps of the label composables: ordinal -> case number (0 = the else branch). */
object u_2 {
    /**
     * Center maps to 1 and End to 2, and every other alignment takes the else branch.
     */
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$LabelAlignment`: IntArray = IntArray(LabelAlignment.entries.size).also {
        it[LabelAlignment.Center.ordinal] = 1
        it[LabelAlignment.End.ordinal] = 2
    }

    /**
     * UpperCase, LowerCase and Title map to 1 to 3, and any other case falls to 0.
     */
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$TextCase`: IntArray = IntArray(TextCase.entries.size).also {
        it[TextCase.UpperCase.ordinal] = 1
        it[TextCase.LowerCase.ordinal] = 2
        it[TextCase.Title.ordinal] = 3
    }

    /**
     * Only Underline and Strikethrough get branches, and any other decoration reads 0.
     */
    @JvmField
    val `$SwitchMap$com$dorravex$model$theme$base$VennTextDecoration`: IntArray = IntArray(VennTextDecoration.entries.size).also {
        it[VennTextDecoration.Underline.ordinal] = 1
        it[VennTextDecoration.Strikethrough.ordinal] = 2
    }
}
