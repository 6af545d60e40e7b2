/*
 * Holds twenty captured values for a product list screen and, when invoked with a composer, either
 * skips or builds the screen. The build makes a modifier with N.f_2.k(), passes a
 * BookingStateAppointments and an AppComponent (each with a fixed integer and the composer) to
 * s0.b_2.c, and hands both results to Z1_2.a. The fields state, config, viewModel, sorter,
 * listState, onItemClick, isEnabled and themeStyle go to both objects, while onRetry, styleSet and
 * colors go only to the first.
 */
package app.plp.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import app.basket.cell.ColorValue
import app.core2.ConfigProvider
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ScreenLambda2
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import b0.Z1_2
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import pricing.ButtonLinker

/**
 * Screen body: passes the [BookingStateAppointments] and [AppComponent] content to [Z1_2.a],
 * or skips when the composer allows it.
 */
class PlpLayout(
    val state: BrandsPaging,
    val config: ConfigProvider,
    val viewModel: ShopViewState,
    val sorter: ProductStateMapper,
    val listState: Router,
    val onItemClick: ShopActionHandler,
    val onRetry: ViewModelCallbackAdapter,
    val styleSet: ColorValue,
    val isEnabled: Boolean,
    val themeStyle: ThemeStyle<*>,
    val colors: FocusManager,
    val onBack: ViewModelCallbackAdapter,
    val onFilter: ScreenLambda2,
    val tracker: ButtonLinker,
    val onSwipe: ShopActionHandler,
    val onLoadMore: ViewModelCallbackAdapter,
    val onSelect: ShopActionHandler,
    val actionReference: ViewModelActionReference,
    val buttonTheme: CustomColumnSizeButtonTheme,
    val items: List<Any>,
) : (Composer, Int) -> Unit {
    /**
     * Only the bits of changed under the mask 11 count. For example, changed = 6 gives 6 and 11 =
     * 2, so it may skip just like changed = 2. changed = 3 gives 3 and always takes the else
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            // The branches exclude each other, so a skipped call builds neither content object.
            composer.skipToGroupEnd()
        } else {
            val modifier = N.f_2.k()
            // This object is built before Z1_2.a is called. The AppComponent one is built inline
            // as that call's eighteenth argument.
            val header = s0.b_2.c(
                1623126830,
                BookingStateAppointments(
                    state,
                    config,
                    viewModel,
                    sorter,
                    listState,
                    onItemClick,
                    onRetry,
                    styleSet,
                    isEnabled,
                    themeStyle,
                    colors,
                ),
                composer,
            )
            // Arguments are positional and many of them are nulls, Ints, Booleans or Longs, so
            // shifting one still compiles but fills another slot.
            Z1_2.a(
                modifier, null, header, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                s0.b_2.c(
                    78440405,
                    AppComponent(
                        viewModel,
                        themeStyle,
                        listState,
                        onBack,
                        onFilter,
                        onItemClick,
                        tracker,
                        onSwipe,
                        onLoadMore,
                        onSelect,
                        actionReference,
                        sorter,
                        isEnabled,
                        state,
                        buttonTheme,
                        items,
                        config,
                    ),
                    composer,
                ),
                composer, 384, 12582912, 131066,
            )
        }
    }
}
