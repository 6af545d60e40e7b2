package n6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.options.ModuleComposables
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.BorderType
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VennCrossStyle
import com.dorravex.model.shared.ColorConfig

/** The variation option (ModuleComposables.VariationOption) in source form, as the option button calls it. */
@Composable
fun T_2.f(
    modifier: Modifier?, text: String, labelTheme: LabelTheme?, imageTheme: ImageTheme?, borderType: BorderType?,
    isOutOfStock: Boolean, variationState: ProductVariationState?, selectedLabelTheme: LabelTheme?,
    displayType: OptionDisplayType?, tagMetafield: String?, crossStyle: VennCrossStyle?, crossColor: ColorConfig?,
    onClick: () -> Unit,
) = ModuleComposables.VariationOption(
    modifier, text, labelTheme, imageTheme, borderType, isOutOfStock, variationState, selectedLabelTheme,
    displayType, tagMetafield?.let { MetaFieldConfig(it) }, crossStyle, crossColor, onClick, currentComposer, 0, 0,
)
