package components

import androidx.compose.runtime.Composer
import app.basket.ui.basketRowCell
import app.core2.ConfigProvider
import com.dorravex.model.shared.product.ProductState

/** The card row's content (a basket line in a card, when the list cell theme gives elevation and a border): its cell. */
class ProductCardContent(
    private val configProvider: ConfigProvider,
    private val state: ProductState,
    private val onProductClicked: Function1<*, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onRemoveClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = basketRowCell(
        configProvider, state, onProductClicked, onAddToWishlistClicked, onRemoveClicked, onAddToBasketClicked,
        onSubscribeToRestockNotification, onQuantityUpdated, composer,
    )
}
