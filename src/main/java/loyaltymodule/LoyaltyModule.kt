package loyaltymodule

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig
import loyalty.LoyaltyState
import product.ProductDetailsState
import runtime.callComposable

/** Written gap (in no file): a product page's loyalty module, as the lowered modules restart it. */
object LoyaltyModule {
    /** The customer's points and tier beside the product (nothing until the loyalty state is there). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loyaltyModule(module: ModuleConfig?, details: ProductDetailsState?, state: LoyaltyState?, onEvent: Function1<*, *>?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (state != null) {
                Column {
                    Text(state.points.toString())
                    state.tier?.tierName?.let { Text(it) }
                }
            }
        }
}
