package products

import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.presentation.plp.ProductsListViewModel

/** The products list's "next page" callback: the paged grid asks its pager itself, so nothing more is done. */
object NoOpFunction : () -> Unit {
    override fun invoke() = Unit
}

/** [VennStyles.getStyle] under the parameter names the products list screen gives. */
fun VennStyles.Companion.getStyle(globalTheme: InfoConfig, screenConfiguration: ScreenConfigurations): VennStyles =
    VennStyles.getStyle(globalTheme, screenConfiguration)

/** Sets the basket quantity of the product's line (its known variation, else its first); zero takes it out. */
fun ProductsListViewModel.onQuantityUpdated(state: ProductState, quantity: Int) {
    val known = state.basketQuantity as? ProductQuantityState.Known
    basketRepository.updateBasketItemQuantity(state.id, known?.variationId ?: state.variations.firstOrNull()?.id, quantity)
}
