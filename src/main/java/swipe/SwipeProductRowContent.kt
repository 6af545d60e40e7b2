/*
 * Wraps the basket line's cell as a three-argument composable lambda (shape, composer, changed).
 * It captures the config provider, the product state and the row's seven callbacks, then hands
 * them on, in that order, to basketRowCell.
 */
package swipe

import androidx.compose.runtime.Composer
import app.basket.ui.basketRowCell
import app.core2.ConfigProvider
import com.dorravex.model.shared.product.ProductState

/** The swipe row's sliding content (handed the row's shape): the basket line's cell. */
class SwipeProductRowContent(
    private val configProvider: ConfigProvider,
    private val state: ProductState,
    private val onProductClicked: Function1<*, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onRemoveClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Both shape and changed are dropped, and only the composer is passed on, so the cell looks
     * the same for any shape.
     */
    override fun invoke(shape: Any?, composer: Composer, changed: Int) = basketRowCell(
        configProvider, state, onProductClicked, onAddToWishlistClicked, onRemoveClicked, onAddToBasketClicked,
        onSubscribeToRestockNotification, onQuantityUpdated, composer,
    )
}
