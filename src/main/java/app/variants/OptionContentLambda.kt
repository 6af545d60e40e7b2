/*
 * Captures every argument of a ModuleComposables.VariationOption call, so the call can be replayed
 * later with just a Composer. On invoke, p1 must be a Composer, and anything else throws
 * ClassCastException; p2 is unused. The stored values pass through unchanged, except the two flag
 * fields, which first go through k0.d_2.c0.
 */
package app.variants

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.options.ModuleComposables
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.BorderType
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VennCrossStyle
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * caseIndex has no effect: case 0 and the else branch make the identical call.
 */
internal class OptionContentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val labelTheme: LabelTheme?,
    private val imageTheme: ImageTheme?,
    private val borderType: BorderType,
    private val selected: Boolean,
    private val variationState: ProductVariationState,
    private val selectedLabelTheme: LabelTheme?,
    private val displayType: OptionDisplayType?,
    private val metaFieldConfig: MetaFieldConfig?,
    private val crossStyle: VennCrossStyle,
    private val colorConfig: ColorConfig,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            // changedFlags is ORed with 1 before c0, so its lowest bit is always set; for example,
            // 0x10 becomes 0x11. changedFlags2 is passed without that bit.
            ModuleComposables.VariationOption(
                modifier,
                text,
                labelTheme,
                imageTheme,
                borderType,
                selected,
                variationState,
                selectedLabelTheme,
                displayType,
                metaFieldConfig,
                crossStyle,
                colorConfig,
                onClick,
                p1 as Composer,
                k0.d_2.c0(changedFlags or 1),
                k0.d_2.c0(changedFlags2)
            )
            Unit
        }
        else -> {
            ModuleComposables.VariationOption(
                modifier,
                text,
                labelTheme,
                imageTheme,
                borderType,
                selected,
                variationState,
                selectedLabelTheme,
                displayType,
                metaFieldConfig,
                crossStyle,
                colorConfig,
                onClick,
                p1 as Composer,
                k0.d_2.c0(changedFlags or 1),
                k0.d_2.c0(changedFlags2)
            )
            Unit
        }
    }
}
