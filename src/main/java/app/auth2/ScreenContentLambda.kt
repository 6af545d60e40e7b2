/*
 * Captures the eleven arguments and two flag words of one screen composable so the call can be
 * replayed later on a given Composer. The arguments sit untyped in fixed slots and are cast back
 * to the target's parameter types only inside invoke. There, kind picks one of six targets:
 * AuthForm, renderProductList, ShopTabContent, ProductContent, VariationTrayContent or basketList.
 * Because the casts happen at invoke time, a value of the wrong type for its slot fails then, not
 * at construction.
 */
package app.auth2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.basket.ui.BasketListKt
import app.basket2.ViewState
import app.productlist.ProductStateMapper as ActionLambda
import app.discover.ShopViewState
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.FilterState
import app.ui.fragments.Router as NavigationUtils
import app.pdp.jobs.PdpState
import app.pdp.slots.ProductSlot
import app.plp.ui.ShopScreenKt
import app.discover.ShopTabClickHandler as ActionRunner
import currency.CurrencyHandler
import login.LoginScreenAction
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig as SelectionHandler
import app.story.StoryFragment
import app.ui.compose5.ComposeScreensCalls as ComposeScreensKt
import app.ui.subscription.ProductClickHandler
import app.ui.subscription.ProductContentKt
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.story.StoryTheme
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenHandler
import galvenor.StockStatus
import app.story.renderProductList
import app.plp.ui.ShopTabContent
import app.basket.ui.basketList
import ui.modules.ActionDispatcher

/**
 * Re-runs one of several screen composables with the captured arguments;
 * [kind] selects which one.
 */
class ScreenContentLambda(
    val receiver: Any?,
    val modifier: Any?,
    val items: Any?,
    val onAction: Any?,
    val theme: Any?,
    val state: Any?,
    val model: Any?,
    val onSelect: Any?,
    val onDismiss: Any?,
    val onClick: Function<*>?,
    val content: Any?,
    val changedBits: Int,
    val defaultBits: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Builds kind 1, the renderProductList call. Each argument lands in the slot at the same
     * position, so config is stored in onAction and productState in model, matching that branch's
     * casts.
     */
    constructor(
        storyFragment: StoryFragment?,
        modifier: Modifier?,
        items: List<*>?,
        config: pricing.VennConfig?,
        theme: StoryTheme?,
        state: MutableState<*>?,
        productState: ProductState?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        onClick: Function1<*, *>?,
        content: Function2<*, *, *>?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(
        storyFragment, modifier, items, config, theme, state, productState,
        onSelect, onDismiss, onClick, content, changedBits, defaultBits, 1,
    )

    /**
     * Builds kind 5, which the else branch handles. Arguments shift one slot: the BasketTheme
     * given second is stored in modifier and cast back to BasketTheme there, and viewModel goes to
     * theme. Kinds 0, 2, 3 and 4 have no typed constructor and must use the primary one.
     */
    constructor(
        modifier: Modifier?,
        theme: BasketTheme?,
        basketState: ViewState?,
        items: List<*>?,
        viewModel: BasketViewModel?,
        state: Function1<*, *>?,
        model: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        onDismiss: Function1<*, *>?,
        onClick: Function1<*, *>?,
        content: Function2<*, *, *>?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(
        modifier, theme, basketState, items, viewModel, state, model,
        onSelect, onDismiss, onClick, content, changedBits, defaultBits, 5,
    )

    override operator fun invoke(composer: Composer, changed: Int) {
        // changedBits is passed with its lowest bit forced on, and defaultBits as captured. Both
        // are converted once before dispatch and given as the last two arguments of every branch.
        val changedFlags = k0.d_2.c0(changedBits or 1)
        val defaultFlags = k0.d_2.c0(defaultBits)
        // Kinds 0 to 4 have their own branch. Kind 5 and every other value, negatives included, go
        // to basketList.
        when (kind) {
            // Four slots are cast to LoginScreenAction and three to LoginScreenHandler. So
            // swapping two slots of the same type causes no cast failure; only their order tells
            // them apart.
            0 -> AuthScreen.AuthForm(
                receiver as LoginRegisterState?,
                modifier as FilterState?,
                items as ButtonLinker?,
                onAction as LoginScreenHandler?,
                theme as LoginFieldHandler?,
                state as LoginScreenAction?,
                model as LoginScreenAction?,
                onSelect as LoginScreenAction?,
                onDismiss as LoginScreenAction?,
                onClick as LoginScreenHandler?,
                content as LoginScreenHandler?,
                composer,
                changedFlags,
                defaultFlags,
            )
            // This is the only branch that casts receiver to a non-null type, because
            // renderProductList is called as an extension on it. A null receiver fails here.
            1 -> (receiver as StoryFragment).renderProductList(
                modifier as Modifier?,
                items as List<*>?,
                onAction as pricing.VennConfig?,
                theme as StoryTheme?,
                state as MutableState<*>?,
                model as ProductState?,
                onSelect as Function1<*, *>?,
                onDismiss as Function1<*, *>?,
                onClick as Function1<*, *>?,
                content as Function2<*, *, *>?,
                composer,
                changedFlags,
                defaultFlags,
            )
            // Kind 2 uses the modifier slot for a NavigationUtils, that is a Router, and the items
            // slot for PaddingValues.
            2 -> ShopScreenKt.ShopTabContent(
                receiver as ShopViewState?,
                modifier as NavigationUtils?,
                items as PaddingValues?,
                onAction as Function1<*, *>?,
                theme as ActionRunner?,
                state as Function1<*, *>?,
                model as ActionLambda?,
                onSelect as Function1<*, *>?,
                onDismiss as Function1<*, *>?,
                onClick as Function1<*, *>?,
                content as Function2<*, *, *>?,
                composer,
                changedFlags,
                defaultFlags,
            )
            // onClick is declared Function<*>?, so whatever is stored there for kind 3 must be a
            // Kotlin function object. It must also be a ProductClickHandler to pass this cast.
            3 -> ProductContentKt.ProductContent(
                receiver as PdpState?,
                modifier as ModularProductViewModel?,
                items as GalveNorTrayTheme?,
                onAction as ProductCellTheme?,
                theme as CurrencyHandler?,
                state as PriceFormatter?,
                model as Customer?,
                onSelect as AddToBasketViewUtil?,
                onDismiss as ActionDispatcher?,
                onClick as ProductClickHandler?,
                content as ProductSlot?,
                composer,
                changedFlags,
                defaultFlags,
            )
            // Kind 4 puts the Modifier in receiver and a List in modifier, the reverse of kind 1.
            // It casts content to Function1, where kinds 1, 2 and 5 cast it to Function2.
            4 -> ComposeScreensKt.VariationTrayContent(
                receiver as Modifier?,
                modifier as List<*>?,
                items as ProductState?,
                onAction as StoreStockLocation?,
                theme as StockStatus?,
                state as GalveNorTrayTheme?,
                model as SelectionHandler?,
                onSelect as ProductVariationState?,
                onDismiss as X0.S_2?,
                onClick as Function1<*, *>?,
                content as Function1<*, *>?,
                composer,
                changedFlags,
                defaultFlags,
            )
            else -> BasketListKt.basketList(
                receiver as Modifier?,
                modifier as BasketTheme?,
                items as ViewState?,
                onAction as List<*>?,
                theme as BasketViewModel?,
                state as Function1<*, *>?,
                model as Function1<*, *>?,
                onSelect as Function1<*, *>?,
                onDismiss as Function1<*, *>?,
                onClick as Function1<*, *>?,
                content as Function2<*, *, *>?,
                composer,
                changedFlags,
                defaultFlags,
            )
        }
    }
}
