/*
 * Groups four composable entry points, each of which forwards its arguments unchanged to a helper
 * elsewhere: a navigation graph renderer, wishlist content, basket content and a product cell. The
 * class has no fields, so calls share no state and need no particular order. What each one shows
 * depends entirely on the helper it calls and on the arguments passed in.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.basket2.ActionDispatchFunction
import app.basket2.CheckoutPromptAction
import app.core2.ConfigProvider
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import app.prefs.ScreenOrigin
import app.shared.util.AppUtils
import app.ui.compose4.ProductStateHandler
import app.ui.compose4.ViewState
import app.ui.productcell3.ProductCellKt
import app.ui.util2.UiHelpersKt
import app.ui3.ViewUtils
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.wishlist.WishlistTheme
import home.GoToProductFunction
import pricing.ButtonLinker
import pricing.PriceFormatter

/**
 * Holds no state, so a single instance can serve any number of calls.
 */
class RttConfig {
    @Composable
    fun renderNavGraph(
        navigator: NavHostController,
        route: String,
        modifier: Modifier,
        state: Alignment,
        label: String,
        onFirst: Function1<Any?, Any?>,
        onSecond: Function1<Any?, Any?>,
        onThird: Function1<Any?, Any?>,
        onFourth: Function1<Any?, Any?>,
        onFifth: Function1<Any?, Any?>
    ) {
        // Route and label are passed through as given. The five callbacks share one type, so
        // swapping two of them at a call site would still compile but would change which handler
        // AppUtils receives.
        AppUtils.renderNavGraph(
            navigator = navigator,
            route = route,
            modifier = modifier,
            state = state,
            label = label,
            onFirst = onFirst,
            onSecond = onSecond,
            onThird = onThird,
            onFourth = onFourth,
            onFifth = onFifth
        )
    }

    @Composable
    fun WishlistContent(
        styles: VennStyles,
        theme: WishlistTheme,
        viewState: ViewState,
        buttonLinker: ButtonLinker,
        onBack: Function0<Unit>,
        navigator: GoToProductFunction,
        onFirst: ViewModelCallbackAdapter,
        onSecond: ViewModelCallbackAdapter,
        handler: ProductStateHandler,
        actionReference: ViewModelActionReference
    ) {
        // Arguments are passed by position in declaration order, so this order has to match the
        // parameter list of UiHelpersKt.WishlistContent rather than the names used here.
        UiHelpersKt.WishlistContent(
            styles, theme, viewState, buttonLinker, onBack, navigator,
            onFirst, onSecond, handler, actionReference
        )
    }

    @Composable
    fun basketContent(
        theme: BasketTheme,
        formatter: PriceFormatter,
        checkout: CheckoutPromptAction,
        config: ConfigProvider,
        viewModel: BasketViewModel,
        navigator: GoToProductFunction,
        onFirst: ActionDispatchFunction,
        onSecond: ActionDispatchFunction,
        handler: ProductStateHandler,
        actionReference: ViewModelActionReference
    ) {
        // Unlike the wishlist call, this one uses named arguments, so it does not depend on the
        // parameter order of ViewUtils.basketContent. The two ActionDispatchFunction callbacks
        // keep their onFirst and onSecond roles.
        ViewUtils.basketContent(
            theme = theme,
            formatter = formatter,
            checkout = checkout,
            config = config,
            viewModel = viewModel,
            navigator = navigator,
            onFirst = onFirst,
            onSecond = onSecond,
            handler = handler,
            actionReference = actionReference
        )
    }

    @Composable
    fun ProductCellContent(
        modifier: Modifier,
        productState: ProductState,
        label: String,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        origin: ScreenOrigin,
        onFirst: Function1<Any?, Any?>,
        onSecond: Function1<Any?, Any?>,
        onThird: Function1<Any?, Any?>,
        onFourth: Function2<Any?, Any?, Any?>
    ) {
        // onFourth is the only two-argument callback here. The other three take one argument each,
        // as in renderNavGraph.
        ProductCellKt.ProductCellContent(
            modifier = modifier,
            productState = productState,
            label = label,
            options = options,
            theme = theme,
            origin = origin,
            onFirst = onFirst,
            onSecond = onSecond,
            onThird = onThird,
            onFourth = onFourth
        )
    }
}
