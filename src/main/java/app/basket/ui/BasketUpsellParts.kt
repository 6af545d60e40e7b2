package app.basket.ui

import androidx.compose.runtime.Composable
import app.basket2.ViewState
import com.dorravex.model.shared.product.ProductState

/** The basket's lines, as the upsell row reads them (an upsell product in the basket shows its quantity). */
val ViewState.productStates: List<ProductState> get() = basketItems

/** What the upsell row adds after its cards: nothing. */
val upsellListSlot: @Composable () -> Unit = {}
