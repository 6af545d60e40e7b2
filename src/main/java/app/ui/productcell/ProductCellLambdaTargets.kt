@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.ui.productcell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.actions.StartScreenLambda
import app.core2.ConfigProvider
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.layout.ConstraintPresetLambda
import app.orders.screen.OrderComposables
import app.pdp.jobs.PdpStateCallback
import app.product.list.ProductListFragmentOptions
import app.productlist.ProductListState
import app.productlist.ProductStateMapper
import app.story.StoryAction
import app.story.StoryFragment
import app.ui.compose4.ViewState
import app.ui.fragments.Router
import app.ui3.ViewUtils
import callbacks.ComposeCallback
import coil.compose.AsyncImage
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import currency.CurrencyHandler
import home.GoToProductFunction
import orderitems.OrderLineItem
import orders.OrderAction
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import productcell.style.ResourceProvider
import runtime.callComposable
import startdata.StartScreenData
import wishlist.WishlistActions
import wishlist.WishlistCallback

// The screens and parts that ProductCellLambda restarts, in the lowered form it calls them (composer and flags
// last), each drawn from its arguments.

private fun Any?.run0() {
    (this as? Function0<*>)?.invoke()
}

private fun Any?.run1(value: Any?) {
    (this as? Function1<Any?, *>)?.invoke(value)
}

// Kind 1: the cell's constraint presets (the image fills the cell, the overlay tags sit at its foot, the heart at
// its top end, the notify-me button over it).
val ConstraintPresetLambda.Companion.imageConstraints get() = presetZero
val ConstraintPresetLambda.Companion.overlayTagsConstraints get() = presetOne
val ConstraintPresetLambda.Companion.wishlistConstraints get() = presetTwo
val ConstraintPresetLambda.Companion.notifyMeConstraints get() = presetThree

/** The app's config local, as the cell reads it. */
val ProvidableCompositionLocal<VennConfig>.local: ProvidableCompositionLocal<VennConfig> get() = this

/** A product row: its image, name and price; a tap hands it to [onClick]. */
@androidx.compose.runtime.Composable
private fun ProductRow(state: ProductState, onClick: (ProductState) -> Unit) {
    Row(Modifier.clickable { onClick(state) }.padding(8.dp)) {
        AsyncImage(model = state.imageUrl, contentDescription = state.productName, modifier = Modifier.padding(end = 8.dp))
        Column {
            Text(state.productName)
            state.cheapestPrice?.let { Text(it) }
        }
    }
}

/** Kind 3: the wishlist screen: its wished products (a tap opens one, a button moves it to the basket), or the empty state's button. */
fun io.sentry.config.a_2.m(
    styles: VennStyles, config: ConfigProvider, theme: WishlistTheme, state: ViewState, actions: WishlistActions,
    onProduct: ViewModelCallbackAdapter, onRemove: ViewModelCallbackAdapter, onEmpty: WishlistCallback,
    onBack: ReferenceInvoker, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column {
        val items = state.items?.collectAsLazyPagingItems()
        if ((items?.itemCount ?: 0) == 0) {
            TextButton(onClick = { onEmpty() }) { Text("Start shopping") }
        }
        for (index in 0 until (items?.itemCount ?: 0)) {
            val product = items?.get(index) ?: continue
            ProductRow(product) { onProduct.run1(it) }
            TextButton(onClick = { actions(product) }) { Text("Add to basket") }
        }
    }
}

/** Kind 5: a story's product panel: the product over its add to basket, wishlist and notify me buttons. */
fun StoryFragment.StoryProductPanel(
    state: ProductState, theme: StoryTheme, visible: MutableState<*>, quantity: MutableState<*>,
    onAddToBasket: StoryAction, onWishlist: StoryAction, onNotifyMe: StoryAction, onClose: ReferenceInvoker,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    if (visible.value != false) Column {
        ProductRow(state) { if (it.isOutOfStock) onNotifyMe(it) else onAddToBasket(it) }
        Row {
            TextButton(onClick = { if (state.isOutOfStock) onNotifyMe(state) else onAddToBasket(state) }) {
                Text(if (state.isOutOfStock) "Notify me" else "Add to basket")
            }
            TextButton(onClick = { onWishlist(state) }) { Text("Wishlist") }
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    }
}

/** Kind 6: a story's product row: the product; a tap adds it to the basket (or asks to be notified when sold out). */
fun StoryFragment.StoryProductRow(
    state: ProductState, theme: StoryTheme, visible: MutableState<*>, quantity: MutableState<*>,
    onAddToBasket: StoryAction, onWishlist: StoryAction, onNotifyMe: StoryAction, onClose: ReferenceInvoker,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    ProductRow(state) { if (it.isOutOfStock) onNotifyMe(it) else onAddToBasket(it) }
}

/** Kind 7: the start screen: its title and message over the log-in, sign-up, guest and skip buttons. */
fun ViewUtils.StartScreen(
    styles: VennStyles, theme: StartScreenTheme, images: List<*>, data: StartScreenData, onLink: ViewModelCallbackAdapter,
    onLogin: StartScreenLambda, onSignUp: StartScreenLambda, onGuest: StartScreenLambda, onSkip: StartScreenLambda,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(Modifier.padding(16.dp)) {
        data.title?.let { Text(it) }
        data.message?.let { Text(it) }
        TextButton(onClick = { onLogin.run0() }) { Text("Log in") }
        TextButton(onClick = { onSignUp.run0() }) { Text("Sign up") }
        TextButton(onClick = { onGuest.run0() }) { Text("Continue as guest") }
        TextButton(onClick = { onSkip.run0() }) { Text("Skip") }
    }
}

/** Kind 10: an ordered product: its title, variant and quantity over buy again and review buttons. */
fun OrderComposables.OrderedProduct(
    state: ProductState, title: String, theme: OrderTheme, item: OrderLineItem, goToProduct: GoToProductFunction,
    onLink: ViewModelCallbackAdapter, onBuyAgain: OrderAction, onReview: OrderAction, onBack: ReferenceInvoker,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(Modifier.clickable { goToProduct(state) }.padding(8.dp)) {
        Text(item.title ?: title)
        item.variantTitle?.let { Text(it) }
        Text("Qty ${item.quantity}")
        Row {
            TextButton(onClick = { onBuyAgain(item) }) { Text("Buy again") }
            TextButton(onClick = { onReview(item) }) { Text("Review") }
        }
    }
}

/** constrainAs with a Java-typed constraint block. */
fun y1.Scopes.b(
    modifier: Modifier, ref: androidx.constraintlayout.compose.ConstrainedLayoutReference?,
    block: kotlin.jvm.functions.Function1<*, *>,
): Modifier = b(modifier, ref, block as Function1<*, *>)

/** SideEffect with a Java-typed effect. */
fun k0.d_2.h(effect: kotlin.jvm.functions.Function0<*>, composer: Composer) = h(effect as Function0<*>, composer)

/** wrapContentSize, centred (the alignment and unbounded flag at their defaults, as [mask] marks them). */
fun androidx.compose.foundation.layout.c_2.u(modifier: Modifier, align: androidx.compose.ui.Alignment?, mask: Int): Modifier =
    modifier.wrapContentSize(align ?: androidx.compose.ui.Alignment.Center)

/** The corner tags of the store's list that the product carries (by tag). */
fun helpers.AppHelpers.cornerTagsFor(
    state: ProductState, tags: List<com.dorravex.model.theme.product.CornerTag>,
): List<com.dorravex.model.theme.product.CornerTag> {
    val productTags = state.product?.tagsSeparated.orEmpty()
    return tags.filter { it.tag != null && it.tag in productTags }
}

/** The cell's add to basket button ([size] dp); a tap hands the product to [onAdd]. */
fun basket.AddToBasketButton.Render(
    modifier: Modifier?, state: ProductState, size: Int, theme: com.dorravex.model.theme.plp.ProductCellTheme?,
    onAdd: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    TextButton(onClick = { (onAdd as (ProductState) -> Any?)(state) }, modifier = modifier ?: Modifier) { Text("+") }
}
