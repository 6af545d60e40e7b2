/*
 * Stores one composable call and replays it when invoked with a Composer and a changed value. A
 * constructor records a kind code, five argument slots (B, C, D, E, G) and a flags int. invoke
 * casts the Composer, switches on kind, and passes the slots to the matching composable in that
 * function's own parameter order. So each constructor and each invoke branch must put the same
 * value in the same slot. Every branch passes the Composer and flags derived from the stored int,
 * and invoke returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.cell

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.basket.ui.FreeShippingProgress
import app.booking.FontProvider
import app.bundle.BundleProvider
import app.lockscreen.ViewState
import app.product.model.ActionLambda
import app.compose.callback.ComposeCallback
import app.compose.scaffold.ScrollableScaffold
import app.compose.topbar.TopBarState
import app.core2.StoreLocationManager
import com.dorravex.model.vlayout.VSingleGalveNor
import pricing.PriceFormatter
import productcell.style.ResourceProvider as ScreenNavigator
import app.feature.screens.ReferenceInvoker
import app.feature.screens.ViewModelCallbackAdapter
import app.filter.FilterLabelText
import androidx.compose.ui.graphics.painter.Painter
import app.login.otp.OtpScreen
import app.module.ModuleContent
import app.plp.ui.CategorySelectAction
import app.product.card.ProductCellCard
import app.product.customer.ProductCustomerInfo
import app.product.model.ItemState
import app.product.model.renderItemDetails
import app.product.subscription.SubscriptionSelector
import app.selection.SelectionHandler
import app.storelocator.StoreLocationSuccess
import app.storelocator.StoreLocatorScreen
import app.ui.actions.ActionCallback
import app.ui.actions.ActionState
import app.ui.field.LabeledField
import app.ui.fragments.FilterState
import app.ui.fragments.InputFieldState
import app.ui.fragments.Router
import app.ui.model.ScreenState
import app.ui.screen.ActionScreen
import app.ui.utils.PasswordField
import app.ui.utils.PasswordPrompt
import app.vlayout.ui.CarouselImageItem
import app.vlayout.ui.CategoryRow
import app.wallet.VirtualWalletCardView
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VVirtualWalletCard
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import E0.*
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

// Re-invokes one composable with its captured arguments; kind selects which one.
class ComposeLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke. Values 0 to 20 each have their own branch, and any other value
     * (21, -1, …) falls to FreeShippingProgress. The typed constructors fix kind at 2, 3, 4, 6, 7,
     * 8, 13 or 16. Kinds 0, 1, 5, 9–12, 14, 15 and 17–20 can only come from the two general
     * constructors.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are untyped, and which parameter each one feeds depends on kind. For kind 2, slotB
     * is the Modifier passed third, and for kind 6 it is the ProductVariationState passed second.
     * A value of the wrong type is cast only inside invoke, so the ClassCastException appears at
     * invocation, not at construction.
     */
    @JvmField
    val slotB: Any?

    @JvmField
    val slotC: Any?

    @JvmField
    val slotD: Any?

    @JvmField
    val slotE: Any?

    @JvmField
    val slotG: Any?

    @JvmField
    val staticKey: Int

    /**
     * General form with the slots in B, C, D, E, G order. The caller supplies kind and must fill
     * the slots as that kind's branch in invoke expects.
     */
    constructor(changed: Int, kind: Int, slotB: Any?, slotC: Any?, slotD: Any?, slotE: Any?, slotG: Any?) : super(2) {
        this.kind = kind
        this.slotB = slotB
        this.slotC = slotC
        this.slotD = slotD
        this.slotE = slotE
        this.slotG = slotG
        // staticKey keeps the flags int given at construction. invoke never uses the changed
        // argument it receives. Most branches pass updateChangedFlags(staticKey or 1); for
        // example, staticKey 6 becomes 7 before the update.
        this.staticKey = changed
    }

    /**
     * Builds kind 2 for renderItemDetails. product goes to slotC, onAdd to slotD and modifier to
     * slotB, because invoke passes C, D, B, E, G in that order.
     */
    constructor(product: ProductState?, onAdd: Function0<*>?, modifier: Modifier?, peek: ItemState?, onCallToAction: ActionLambda?, flag: Int) : super(2) {
        kind = 2
        slotC = product
        slotD = onAdd
        slotB = modifier
        slotE = peek
        slotG = onCallToAction
        this.staticKey = flag
    }

    /**
     * Builds kind 16 for FilterLabelText. The Painter parameter, named product, lands in slotE and
     * is passed fourth.
     */
    constructor(modifier: Modifier?, theme: LabelTheme?, text: String?, product: Painter?, onPress: Function0<*>?, flag: Int) : super(2) {
        kind = 16
        slotB = modifier
        slotC = theme
        slotD = text
        slotE = product
        slotG = onPress
        this.staticKey = flag
    }

    /**
     * Builds kind 3 for CarouselImageItem, with the slots in the same order as that function's
     * parameters.
     */
    constructor(modifier: Modifier?, variation: VImageCarousel?, image: VImageCarouselImageConfig?, module: ModuleConfig?, onSelect: Function1<*, *>?, flag: Int) : super(2) {
        kind = 3
        slotB = modifier
        slotC = variation
        slotD = image
        slotE = module
        slotG = onSelect
        this.staticKey = flag
    }

    /**
     * Builds kind 8 for VirtualWalletCardView. The two String parameters stay in order:
     * description goes third (slotD) and emptyState fourth (slotE).
     */
    constructor(modifier: Modifier?, bannerModel: VVirtualWalletCard?, description: String?, emptyState: String?, fetchOptions: Function1<*, *>?, flag: Int) : super(2) {
        kind = 8
        slotB = modifier
        slotC = bannerModel
        slotD = description
        slotE = emptyState
        slotG = fetchOptions
        this.staticKey = flag
    }

    /**
     * Builds kind 4 for ModuleContent. slotG must hold a four-argument function, because invoke
     * casts it to Function4.
     */
    constructor(module: ModuleConfig?, state: CartState?, config: StoreLocationManager?, loyaltyViewModel: FilterState?, registerMessaging: Function4<*, *, *, *, *>?, flag: Int) : super(2) {
        kind = 4
        slotB = module
        slotC = state
        slotD = config
        slotE = loyaltyViewModel
        slotG = registerMessaging
        this.staticKey = flag
    }

    /**
     * Builds kind 7 for ProductCustomerInfo, with module in slotB and the ProductState in slotC.
     */
    constructor(module: ModuleConfig?, prod: ProductState?, variationModel: Customer?, mainViewModel: BundleProvider?, callback: Function1<*, *>?, flag: Int) : super(2) {
        kind = 7
        slotB = module
        slotC = prod
        slotD = variationModel
        slotE = mainViewModel
        slotG = callback
        this.staticKey = flag
    }

    /**
     * Builds kind 6. product goes to slotC and bundle to slotB, so that SubscriptionSelector
     * receives ProductState first and ProductVariationState second.
     */
    constructor(product: ProductState?, bundle: ProductVariationState?, subState: SubscriptionSelectorTheme?, orientation: LabelTheme?, callback: Function1<*, *>?, flag: Int) : super(2) {
        kind = 6
        slotC = product
        slotB = bundle
        slotD = subState
        slotE = orientation
        slotG = callback
        this.staticKey = flag
    }

    /**
     * A second general form whose parameter order is C, D, E, B, G, then changed, then kind. This
     * order differs from the constructor above, so a caller switching between them must reorder
     * the arguments. slotG is declared as ComposeCallback here, but invoke still casts it to
     * whatever type the chosen kind expects.
     */
    constructor(slotC: Any?, slotD: Any?, slotE: Any?, slotB: Any?, slotG: ComposeCallback?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.slotC = slotC
        this.slotD = slotD
        this.slotE = slotE
        this.slotB = slotB
        this.slotG = slotG
        this.staticKey = changed
    }

    /**
     * Builds kind 13 for LabeledField. state goes to slotC and is passed first, with modifier
     * second.
     */
    constructor(state: k0.X_2<*>?, modifier: Modifier?, label: String?, input: InputFieldState?, content: ComposableLambda?, flag: Int) : super(2) {
        kind = 13
        slotC = state
        slotB = modifier
        slotD = label
        slotE = input
        slotG = content
        this.staticKey = flag
    }

    /**
     * composer must be a Composer and changed must be a Number, otherwise the casts throw. The
     * changed number is converted but discarded, and all flags come from staticKey.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        (changed as Number).toInt()
        // Every branch ends with the Composer and the adjusted flags. The five slots are cast to
        // the exact types the selected composable declares.
        when (kind) {
            0 -> ProductCell(
                slotB as Modifier,
                slotC as ProductState,
                slotD as ProductCellTheme,
                slotE as ProductCellOptions,
                slotG as Function2<*, *, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            1 -> ProductListCell(
                slotB as Modifier,
                slotC as ProductState,
                slotD as ProductCellTheme,
                slotE as ProductCellOptions,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Argument order here is C, D, B, E, G, which matches the kind 2 constructor.
            2 -> renderItemDetails(
                slotC as ProductState,
                slotD as Function0<*>,
                slotB as Modifier,
                slotE as ItemState,
                slotG as ActionLambda,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 3 passes the slots straight through in B, C, D, E, G order.
            3 -> CarouselImageItem(
                slotB as Modifier,
                slotC as VImageCarousel,
                slotD as VImageCarouselImageConfig,
                slotE as ModuleConfig,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 4 receives the ModuleConfig first, taken from slotB.
            4 -> ModuleContent(
                slotB as ModuleConfig,
                slotC as CartState,
                slotD as StoreLocationManager,
                slotE as FilterState,
                slotG as Function4<*, *, *, *, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 5 casts slotD to a List and slotE to a Map. No typed constructor produces this
            // kind.
            5 -> io.sentry.config.a_2.l(
                slotB as ModuleConfig,
                slotC as ProductState,
                slotD as List<*>,
                slotE as Map<*, *>,
                slotG as Function2<*, *, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Order here is C, B, D, E, G, which matches the kind 6 constructor.
            6 -> SubscriptionSelector(
                slotC as ProductState,
                slotB as ProductVariationState,
                slotD as SubscriptionSelectorTheme,
                slotE as LabelTheme,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 7 passes the slots straight through in B, C, D, E, G order.
            7 -> ProductCustomerInfo(
                slotB as ModuleConfig,
                slotC as ProductState,
                slotD as Customer,
                slotE as BundleProvider,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 8 casts both slotD and slotE to String, so a null in either slot throws here.
            8 -> VirtualWalletCardView(
                slotB as Modifier,
                slotC as VVirtualWalletCard,
                slotD as String,
                slotE as String,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 9 takes its Router from slotE and its callback adapter from slotG.
            9 -> PasswordPrompt(
                slotB as Modifier,
                slotC as StorePasswordTheme,
                slotD as InputFieldState,
                slotE as Router,
                slotG as ViewModelCallbackAdapter,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 10 casts both slotE and slotG to ReferenceInvoker.
            10 -> PasswordField(
                slotB as Modifier,
                slotC as StorePasswordTheme,
                slotD as ViewState,
                slotE as ReferenceInvoker,
                slotG as ReferenceInvoker,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 11 casts slotG to OtpUserInfo rather than to a function type.
            11 -> OtpScreen(
                slotB as Modifier,
                slotC as OtpTheme,
                slotD as OtpViewModel,
                slotE as String,
                slotG as OtpUserInfo,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 12 casts both slotE and slotG to ActionCallback.
            12 -> ActionScreen(
                slotB as Modifier,
                slotC as ScreenState,
                slotD as ActionState,
                slotE as ActionCallback,
                slotG as ActionCallback,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Order here is C, B, D, E, G, which matches the kind 13 constructor, with the
            // composable content in slotG.
            13 -> LabeledField(
                slotC as k0.X_2<Any?>,
                slotB as Modifier,
                slotD as String,
                slotE as InputFieldState,
                slotG as ComposableLambda,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 14 casts both slotD and slotE to Category.
            14 -> CategoryRow(
                slotB as Modifier,
                slotC as ListCellTheme,
                slotD as Category,
                slotE as Category,
                slotG as CategorySelectAction,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 15 passes slotB (the Modifier) fourth, after the scroll state held in slotE.
            15 -> ScrollableScaffold(
                slotC as TopBarState,
                slotD as k0.X_2<Any?>,
                slotE as ScrollState,
                slotB as Modifier,
                slotG as ComposableLambda,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 16 passes the slots in B, C, D, E, G order, with the Painter in slotE.
            16 -> FilterLabelText(
                slotB as Modifier,
                slotC as LabelTheme,
                slotD as String,
                slotE as Painter,
                slotG as Function0<*>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 17 casts slotG to ScreenNavigator, the alias under which ResourceProvider is
            // imported.
            17 -> StoreLocatorScreen(
                slotB as StoreLocationsTheme,
                slotC as StoreLocationSuccess,
                slotD as StoreLocatorViewModel,
                slotE as Router,
                slotG as ScreenNavigator,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 18 has no Modifier. slotB holds a one-argument function passed fourth, after
            // the three slots C, D and E.
            18 -> ProductCellCard(
                slotC as ProductState,
                slotD as ProductCellTheme,
                slotE as ProductCellOptions,
                slotB as Function1<*, *>,
                slotG as Function1<*, *>,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Kind 19 calls VariationOptions with slotB cast to VSingleGalveNor as its first
            // argument.
            19 -> VSingleGalveNor.VariationOptions(
                slotB as VSingleGalveNor,
                slotC as ProductState,
                slotD as ProductVariationState,
                slotE as ArrayList<*>,
                slotG as SelectionHandler,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )

            // Here the flags are updated first and the "changed" bit is set afterwards.
            20 -> (slotB as ComposableLambda).b(
                slotC as Float?,
                slotD as Color?,
                slotE,
                slotG,
                currentComposer,
                updateChangedFlags(staticKey) or 1
            )

            else -> FreeShippingProgress(
                slotB as Modifier,
                slotC as BasketInfoBarTheme,
                slotD as PriceFormatter,
                slotE as BigDecimal,
                slotG as FontProvider,
                currentComposer,
                updateChangedFlags(staticKey or 1)
            )
        }
        // Unit is returned whichever branch ran, since the Function2 contract needs a result.
        return Unit
    }
}
