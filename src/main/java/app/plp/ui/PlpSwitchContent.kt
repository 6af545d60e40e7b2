/*
 * Stores a mode, nine values and changed, then replays one of two banner composables. The private
 * primary constructor is the only place mode is set. The two public constructors take the same
 * parameters, and the order of listState and viewModel picks the mode: listState first gives 1,
 * viewModel first gives 0. invoke then calls the chosen target with the same stored values.
 */
package app.plp.ui

import androidx.compose.runtime.Composer
import app.banner.ShopBannerContent
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.fragments.Router
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import pricing.ButtonLinker

/**
 * Recomposition entry shared by [ShopBanner] (mode 0) and [ShopBannerContent] (mode 1),
 * which take the same arguments.
 */
class PlpSwitchContent private constructor(
    val mode: Int,
    val listState: Router,
    val viewModel: ShopViewState,
    val tracker: ButtonLinker,
    val buttonTheme: CustomColumnSizeButtonTheme,
    val onItemClick: ShopActionHandler,
    val onSwipe: ShopActionHandler,
    val onRetry: ViewModelCallbackAdapter,
    val onSelect: ShopActionHandler,
    val actionReference: ViewModelActionReference,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Router and ShopViewState are distinct types, so putting listState first picks this overload
     * at compile time. Swapping the two at a call site silently selects the other banner.
     */
    constructor(
        listState: Router,
        viewModel: ShopViewState,
        tracker: ButtonLinker,
        buttonTheme: CustomColumnSizeButtonTheme,
        onItemClick: ShopActionHandler,
        onSwipe: ShopActionHandler,
        onRetry: ViewModelCallbackAdapter,
        onSelect: ShopActionHandler,
        actionReference: ViewModelActionReference,
        changed: Int,
    ) : this(
        1,
        listState,
        viewModel,
        tracker,
        buttonTheme,
        onItemClick,
        onSwipe,
        onRetry,
        onSelect,
        actionReference,
        changed,
    )

    /**
     * Putting viewModel first selects mode 0, which leads to ShopBanner.
     */
    constructor(
        viewModel: ShopViewState,
        listState: Router,
        tracker: ButtonLinker,
        buttonTheme: CustomColumnSizeButtonTheme,
        onItemClick: ShopActionHandler,
        onSwipe: ShopActionHandler,
        onRetry: ViewModelCallbackAdapter,
        onSelect: ShopActionHandler,
        actionReference: ViewModelActionReference,
        changed: Int,
    ) : this(
        0,
        listState,
        viewModel,
        tracker,
        buttonTheme,
        onItemClick,
        onSwipe,
        onRetry,
        onSelect,
        actionReference,
        changed,
    )

    override fun invoke(composer: Composer, flags: Int) {
        // Any mode other than 0 falls to ShopBannerContent. The public constructors only ever pass
        // 0 or 1.
        when (mode) {
            // Both targets take the value of changed with bit 0 set (0 becomes 1) as their first
            // argument, with composer and buttonTheme last. This order differs from the field
            // order.
            0 -> ShopBanner(
                k0.d_2.c0(changed or 1),
                onRetry,
                actionReference,
                tracker,
                listState,
                onItemClick,
                onSwipe,
                onSelect,
                viewModel,
                composer,
                buttonTheme,
            )

            else -> ShopBannerContent(
                k0.d_2.c0(changed or 1),
                onRetry,
                actionReference,
                tracker,
                listState,
                onItemClick,
                onSwipe,
                onSelect,
                viewModel,
                composer,
                buttonTheme,
            )
        }
    }
}
