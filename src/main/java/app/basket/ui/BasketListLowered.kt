/*
 * Adapts nullable, erased arguments to the source basket list's types and runs it through
 * callComposable with the caller's composer and changed value.
 */
package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.basket2.ViewState
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.theme.basket.BasketTheme
import runtime.callComposable

/** The basket list ([basketList]) in lowered form on its facade name, as ScreenContentLambda's last kind calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BasketListKt.basketList(
    modifier: Modifier?, theme: BasketTheme?, basketState: ViewState?, list: List<*>?, viewModel: BasketViewModel?,
    onProductClicked: Function1<*, *>?, onAddToWishlistClicked: Function1<*, *>?, onSaveToWishlistClicked: Function1<*, *>?,
    onAddToBasketClicked: Function1<*, *>?, onSubscribeToRestockNotification: Function1<*, *>?,
    onQuantityUpdated: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    // A null modifier becomes the plain Modifier, but a null basket state, view model, list or
    // callback throws here, since each is forced or cast to a non-null type; the function casts
    // leave their parameter types unchecked.
    basketList(
        modifier ?: Modifier, theme, basketState!!, list as List<Any?>, viewModel!!, onProductClicked as (Any?) -> Unit,
        onAddToWishlistClicked as (Any?) -> Unit, onSaveToWishlistClicked as (Any?) -> Unit,
        onAddToBasketClicked as (Any?) -> Unit, onSubscribeToRestockNotification as (Any?) -> Unit,
        onQuantityUpdated as (Any?, Int) -> Unit,
    )
}
