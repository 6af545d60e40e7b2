package cards

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import action.ItemAction
import brands.BrandCardState
import coil.compose.AsyncImage
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import components.ThemedText
import product.ProductDetailsState
import runtime.callComposable

/** Written gap (in no file): the brand and loyalty cards, as the lowered screens restart them. */
object Cards {
    /** A brand's card: its image over its name, outlined when picked; a tap hands the brand to [action]. */
    @JvmStatic
    fun brandCard(modifier: Modifier?, brand: BrandItem?, state: BrandCardState?, action: ItemAction?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (brand != null) {
                val outlined = if (state?.selected == true) Modifier.border(2.dp, Color.Black) else Modifier
                Column((modifier ?: Modifier).then(outlined).clickable { action?.invoke(brand) }.padding(8.dp)) {
                    AsyncImage(brand.image, brand.name)
                    Text(brand.name)
                }
            }
        }

    /** The loyalty points calculator of a product page: its title and value labels. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun pointsCalculator(modifier: Modifier?, calculator: VLoyaltyPointsCalculator?, state: ProductDetailsState?, viewModel: ModularProductViewModel?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            val label = calculator?.titleValueLabel
            Column(modifier ?: Modifier) {
                ThemedText(Modifier, label?.title?.text.orEmpty(), label?.title)
                ThemedText(Modifier, label?.value?.text.orEmpty(), label?.value)
            }
        }
}
