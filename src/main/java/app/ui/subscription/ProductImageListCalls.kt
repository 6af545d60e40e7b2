package app.ui.subscription

import androidx.compose.runtime.Composer
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** [ProductImageList] as the lowered files call it (app.product.cell4.ProductStateContent): with the composer and flags. */
fun ProductImageList(state: ProductState, composer: Composer, changed: Int) =
    callComposable(composer, changed) { ProductImageList(state) }
