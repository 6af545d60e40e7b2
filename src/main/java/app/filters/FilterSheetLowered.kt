package app.filters

import androidx.compose.runtime.Composer
import app.callbacks.BranchingLambda
import com.dorravex.model.theme.plp.BottomSheetStyle
import runtime.callComposable

/** The filter sheet's rows in the compiled form the lowered sheet list calls. */
object FilterSheetKt {
    /** One value's row ([FilterOptionRow]) in the sheet's style; a tap hands the value to [onAction]. Without a style, nothing. */
    @JvmStatic
    fun FilterSheetContent(filter: FilterItem, style: BottomSheetStyle?, onAction: BranchingLambda, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            if (style != null) FilterOptionRow(filter, style) { onAction(it) }
        }
}
