package app.ui.options

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.border.withBottomBorder
import app.ui.support.LabelText
import app.ui.support.parseColor
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.BorderType
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VennCrossStyle

/** Composables of the product modules, called in lowered form (composer and changed flags last). */
object ModuleComposables {

    /**
     * One variation option: its name as a themed label (background, padding, border from labelTheme; an
     * Underline border type draws the border's colour under the label only), clickable; an out-of-stock
     * option is crossed out by both diagonals, 2 px (SMALL: their middle half; NONE: none).
     */
    @JvmStatic
    fun VariationOption(
        modifier: Modifier?, text: String, labelTheme: LabelTheme?, imageTheme: ImageTheme?, borderType: BorderType?,
        isOutOfStock: Boolean, variationState: ProductVariationState?, selectedLabelTheme: LabelTheme?,
        displayType: OptionDisplayType?, metaFieldConfig: MetaFieldConfig?, crossStyle: VennCrossStyle?,
        crossColor: ColorConfig?, onClick: Function0<*>?, composer: Composer?, changed: Int, changed1: Int
    ) {
        val content: @Composable () -> Unit = {
            val underline = borderType == BorderType.Underline
            Box(if (underline) (modifier ?: Modifier).withBottomBorder(labelTheme?.borderStyle) else modifier ?: Modifier) {
                LabelText(
                    text = text,
                    theme = if (underline) labelTheme?.copy(borderStyle = null) else labelTheme,
                    onClick = onClick?.let { { it.invoke(); Unit } }
                )
                if (isOutOfStock && crossStyle != VennCrossStyle.NONE) {
                    val color = Color(parseColor(0xFF9E9E9E.toInt(), crossColor?.color))
                    val inset = if (crossStyle == VennCrossStyle.SMALL) 0.25f else 0f
                    Canvas(Modifier.matchParentSize()) {
                        val start = size.width * inset
                        val end = size.width * (1 - inset)
                        val top = size.height * inset
                        val bottom = size.height * (1 - inset)
                        drawLine(color, Offset(end, top), Offset(start, bottom), strokeWidth = 2f)
                        drawLine(color, Offset(start, top), Offset(end, bottom), strokeWidth = 2f)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer!!, 1)
    }
}
