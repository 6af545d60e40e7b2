/*
 * Stands in as a lazy list item's content lambda: it keeps the basket theme, view state and
 * product callbacks it was built with. Each call of invoke draws the same content, which hands
 * them to basketUpsell under a full-width modifier. The item scope the list passes is not used,
 * and the caller's changed bits are replaced by 0.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.basket.ui.basketUpsell
import app.basket2.ViewState
import com.dorravex.model.theme.basket.BasketTheme

/** The basket list's upsell item: the upsell row (basketUpsell) across the list's width. */
class ProductCellLambda(
    private val theme: BasketTheme?,
    private val viewState: ViewState,
    private val onProductCardClicked: Function1<*, *>,
    private val onAddToWishlistClicked: Function1<*, *>,
    private val onAddToBasketClicked: Function1<*, *>,
    private val onSubscribeToRestockNotification: Function1<*, *>,
    private val onQuantityUpdated: Function2<*, *, *>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The casts are unchecked: each only checks for a function of that arity, so a callback taking
     * another argument type fails only when basketUpsell calls it.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        basketUpsell(
            Modifier.fillMaxWidth(), theme, viewState, onProductCardClicked as (Any?) -> Unit,
            onAddToWishlistClicked as (Any?) -> Unit, onAddToBasketClicked as (Any?) -> Unit,
            onSubscribeToRestockNotification as (Any?) -> Unit, onQuantityUpdated as (Any?, Int) -> Unit,
        )
    }

    /**
     * Compose lowers a composable lambda to take a Composer and a changed mask, which is why this
     * cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
