/*
 * Holds every argument of `BasketScreen` plus two flag words, and calling it with a `Composer`
 * runs `BasketScreen` again with the same captured arguments. That lets the screen be re-run as a
 * `(Composer, Int) -> Unit` function. The suppression lets this file call Compose runtime members
 * that are not public to it, such as `updateChangedFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.basket

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.basket2.ActionDispatchFunction
import app.basket2.BasketRetryAction
import app.basket2.CheckoutPromptAction
import app.basketui.BasketScreen
import app.booking.FontProvider
import app.bridge.ProductTagsLambda
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelActionReference
import app.feature.screens.ViewModelCallbackAdapter
import app.ui.compose4.ProductStateHandler
import app.ui.compose4.StringActionHandler
import pricing.ButtonLinker
import pricing.PriceFormatter
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.theme.basket.BasketTheme
import kotlin.jvm.internal.Lambda

/**
 * `Lambda<Unit>(2)` declares arity 2, which matches the `Function2` it implements.
 */
class BasketBodyWrapper(
    val theme: BasketTheme,
    val strings: FontProvider,
    val modifierProvider: PriceFormatter,
    val basketState: ButtonLinker,
    val onCheckoutTap: CheckoutPromptAction,
    val viewModel: BasketViewModel,
    val basketItems: List<*>,
    val onEmpty: () -> Unit,
    val paddingProvider: ViewModelCallbackAdapter,
    val retryAction: BasketRetryAction,
    val secondaryRetryAction: BasketRetryAction,
    val referenceInvoker: ReferenceInvoker,
    val tracker: ActionDispatchFunction,
    val externalMetadataProvider: StringActionHandler,
    val productTags: ProductTagsLambda,
    val onQuantityChange: ActionDispatchFunction,
    val onRemove: ActionDispatchFunction,
    val formatter: ProductStateHandler,
    val callbacks: ViewModelActionReference,
    val delegateMethods: Int,
    @JvmField val delegateListeners: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming `changed` argument is ignored; the stored flag words are sent instead. The
     * first word gets its lowest bit set before each is passed through `updateChangedFlags`, so
     * the first word is never handed over exactly as stored, while the second is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        BasketScreen(
            theme,
            strings,
            modifierProvider,
            basketState,
            onCheckoutTap,
            viewModel,
            basketItems,
            onEmpty,
            paddingProvider,
            retryAction,
            secondaryRetryAction,
            referenceInvoker,
            tracker,
            externalMetadataProvider,
            productTags,
            onQuantityChange,
            onRemove,
            formatter,
            callbacks,
            composer,
            updateChangedFlags(delegateMethods or 1),
            updateChangedFlags(delegateListeners),
        )
    }
}
