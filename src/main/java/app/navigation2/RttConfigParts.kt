/*
 * Holds two composables that adapt untyped callbacks for library and app UI. renderNavGraph passes
 * the controller, the start destination, the alignment and the route label to navigation-compose's
 * NavHost. It also casts the four transition callbacks to their lambda types and the fifth to the
 * graph builder. basketContent reads the basket view model's current items and hands them to
 * BasketLines. It turns a product tap into a lookup by id that calls the navigator, and routes
 * quantity, add-to-basket and wishlist events to the given callbacks.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.core2.ConfigProvider
import app.shared.util.AppUtils
import app.ui.basket.standard.BasketLines
import app.ui.compose4.ProductStateHandler
import app.ui3.ViewUtils
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import pricing.PriceFormatter

/**
 * The nav host (navigation-compose's NavHost): the controller, the start destination, the
 * alignment, the graph's route, the four transitions and the graph builder.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppUtils.renderNavGraph(
    navigator: NavHostController,
    route: String,
    modifier: Modifier,
    state: Alignment,
    label: String,
    onFirst: Function1<Any?, Any?>,
    onSecond: Function1<Any?, Any?>,
    onThird: Function1<Any?, Any?>,
    onFourth: Function1<Any?, Any?>,
    onFifth: Function1<Any?, Any?>,
) = NavHost(
    navigator, route, modifier, state, label,
    onFirst as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    onSecond as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    onThird as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    onFourth as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    builder = onFifth as NavGraphBuilder.() -> Unit,
)

/**
 * The basket's lines (BasketLines): a tap opens the product, onFirst adds an upsell product to the
 * basket, onSecond adds a product to the wishlist, handler is each line's save-to-wishlist action,
 * actionReference sets a line's quantity; the split-pay terms open in the browser.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ViewUtils.basketContent(
    theme: BasketTheme,
    formatter: PriceFormatter,
    checkout: () -> Unit,
    config: ConfigProvider,
    viewModel: BasketViewModel,
    navigator: (ProductState) -> Unit,
    onFirst: Function1<Any?, Any?>,
    onSecond: Function1<Any?, Any?>,
    handler: ProductStateHandler,
    actionReference: Function2<Any?, Any?, Any?>,
) {
    // The context is read during composition so that the click lambda below can start the browser
    // outside it. FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an activity.
    val context = LocalContext.current
    // The string is resolved here because stringResource needs composition; the click lambda only
    // captures it.
    val termsUrl = stringResource(R.string.split_pay_terms_url)
    // collectAsState re-reads on each emission, so a new basket list recomposes BasketLines. The
    // click lookup searches the items of the latest composition.
    val items = viewModel.state.collectAsState().value.basketItems
    // A tap whose id matches no item does nothing. If two items share an id, the first one in the
    // list is opened.
    BasketLines(
        theme = theme,
        priceFormatter = formatter,
        viewModel = viewModel,
        items = items,
        onProductClicked = { id -> items.firstOrNull { it.id == id }?.let(navigator) },
        onQuantityUpdated = { product, quantity -> actionReference(product, quantity) },
        onAddToBasketClicked = { onFirst(it) },
        onAddToWishlistClicked = { onSecond(it) },
        onSplitPayTermsClicked = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
        onCheckoutClicked = checkout,
        lineAction = stringResource(R.string.basket_save_to_wishlist) to handler,
    )
}
