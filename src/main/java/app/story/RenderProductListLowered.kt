/*
 * Turns an untyped call into the typed renderProductList call and runs it through callComposable
 * with the given composer and changed flags. Each argument is cast or unwrapped to the type the
 * typed overload takes.
 */
package app.story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryTheme
import pricing.VennConfig
import runtime.callComposable

/** The story's product list ([StoryFragment.renderProductList]) in lowered form, as ScreenContentLambda kind 1 calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StoryFragment.renderProductList(
    modifier: Modifier?, items: List<*>?, config: VennConfig?, theme: StoryTheme?, visibility: MutableState<*>?,
    parentProductState: ProductState?, onAddToWishlistClicked: Function1<*, *>?, onAddToBasketClicked: Function1<*, *>?,
    onSubscribeToRestockNotification: Function1<*, *>?, onQuantityUpdated: Function2<*, *, *>?,
    composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    // A null modifier falls back to the plain Modifier. A null config, theme or parentProductState
    // throws at its !!, and a null items, visibility or callback throws at its cast to a non-null
    // type.
    renderProductList(
        modifier ?: Modifier, items as List<ProductState>, config!!, theme!!, visibility as MutableState<Boolean>,
        parentProductState!!, onAddToWishlistClicked as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit, onQuantityUpdated as (ProductState, Int) -> Unit,
    )
}
