/*
 * Renders one of several composable bodies, chosen by caseIndex, from four untyped arguments whose
 * meaning changes with the case. Case 0 is a placeholder for an empty field, case 2 an address
 * form with a save button, case 3 an order navigation bar, and case 4 a list of navigation bar
 * items followed by caller content. Every other index renders a dialog. Each call to invoke first
 * checks the changed flags and the composer to decide whether to bypass the body. The layout cases
 * then emit a node, fill it and close it in a fixed order. Callers must pass arguments of the
 * types each case casts to, or those casts throw.
 */
package app.shop.ui

import account.address.AddressFormView
import account.address.AccountAddressFragment as AddressFragment
import account.address.ViewState as AddressViewState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.AppPreferences
import com.dorravex.model.api.order.Order
import kotlin.jvm.internal.FunctionReferenceImpl as SingleArgViewModelReference
import app.actions.StateActionLambda
import kotlin.jvm.internal.FunctionReferenceImpl as TwoArgViewModelReference
import app.ui.fragments.Router
import app.ui.fragments.BrandsPaging as SearchComponent
import pricing.ButtonLinker
import app.core2.ConfigProvider
import app.dialogs.DialogButtonLambda
import app.dialogs.DialogDismissLambda
import app.discover.ShelfActionHandler as DiscoverMoreAction
import app.discover.ShopFragment
import app.discover.FragmentArgumentProvider as ShopFragmentAction
import app.discover.ShopActionHandler as ShopFragmentCallback
import app.discover.ShopViewState
import app.orders.screen.OrderHeaderLambda
import app.orders.screen.OrderNavDefaults
import app.plp.ui.ShopScreenKt
import app.actions.StateActionLambda as ActionLambda
import app.ui.click.ClickLambda
import app.ui.screens.OrderBackIcon as ThemedScreenLambda
import app.ui.state.StateUpdateLambda
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.utils.AppUtilsKt
import app.ui.view.ViewFactoryLambda
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.ui.discover.ShopViewModel
import discover.more.DiscoverMoreItemModel
import k0.X_2
import k0.p_2
import l1.a
import k0.*
import N.*
import x0.*
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Holds the four payload slots and the case selector, all fixed at construction. invoke re-reads
 * them on every call, so one instance always renders the same case with the same inputs.
 */
class ShopScreenContent(
    val primaryArg: Any?,
    val secondaryArg: Any?,
    val tertiaryArg: Any?,
    val quaternaryArg: Any?,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Maps the dialog arguments into the slots as primary = dialogState, secondary = title,
     * tertiary = selectionState and quaternary = message, with caseIndex 5. Since 5 matches no
     * explicit branch, these instances always render the else branch.
     */
    constructor(
        dialogState: X_2<*>?,
        selectionState: X_2<*>?,
        title: String?,
        message: String?,
    ) : this(dialogState, title, selectionState, message, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Index 1, and any index other than 0, 2, 3 or 4, reaches the else branch, which casts
        // primaryArg and tertiaryArg to state holders.
        when (caseIndex) {
            0 -> {
                // When changed masked by 0xb equals 2 and composer.C() is true, composer.P() runs
                // instead of the body and nothing else in the branch executes; any other
                // combination renders it.
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(Modifier.a, 1.0f)
                    val measurePolicy = N.s.e(x0.b_2.a, false)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = x0.a_2.d(composer, modifier)
                    val constructor = W0.j_2.b
                    // Emits the layout node, creating it when inserting and reusing it otherwise.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    // On a recomposition with an unchanged key hash nothing is written here, so
                    // the setter only runs on insertion or when the stored value has diverged.
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materializedModifier, W0.j_2.d)
                    // The group opened here is closed by the first p(false) below, so the
                    // conditional placeholder sits inside one group whether or not it is emitted.
                    composerImpl.V(375480216)
                    // The placeholder is only shown while the field is empty.
                    if ((primaryArg as TextFieldValue).a.a.length == 0) {
                        // A null placeholder string is shown as empty text. The label theme comes
                        // from the field theme's placeholder first and from the LabelTheme in
                        // quaternaryArg second, so with no field theme and a LabelTheme passed,
                        // that LabelTheme styles the text.
                        val placeholderText = secondaryArg as String? ?: ""
                        val fieldTheme = tertiaryArg as TextFieldTheme?
                        val placeholder = fieldTheme?.placeholder ?: quaternaryArg as LabelTheme?
                        TextBlock(
                            null, null, 0, 1, placeholderText, placeholder, null, null, null, null, false, 0, null,
                            false, null, composer, 265216, 0, 32711,
                        )
                    }
                    // p(false) closes the group from V(375480216) and p(true) pairs with the
                    // earlier Z() call, so both must stay after all child content.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            // 1 (the shop screen's content) moved to app.shop.ui.ShopContent.
            2 -> {
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val baseModifier = Modifier.a
                    val modifier = M5.m.N(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                        M5.m.K(0, composer, 0, 1), false, 14,
                    )
                    val measurePolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = x0.a_2.d(composer, modifier)
                    val constructor = W0.j_2.b
                    // Emits the layout node, creating it when inserting and reusing it otherwise.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materializedModifier, W0.j_2.d)
                    // Here tertiaryArg must be a state holder whose value is an AddressViewState,
                    // secondaryArg an AddressFormView and quaternaryArg the AddressFragment. The
                    // same form view feeds both the interop factory and the click handler.
                    val viewStateHolder = tertiaryArg as X_2<*>
                    val formView = secondaryArg as AddressFormView
                    androidx.compose.ui.viewinterop.a_2.a(
                        ViewFactoryLambda(12, formView, viewStateHolder), null, null, composer, 0, 6,
                    )
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 16f,
                    )
                    val addressFragment = quaternaryArg as AddressFragment
                    // Clicks on the padded button area go to ClickLambda, which receives both the
                    // form view and the fragment.
                    val clickableModifier = io.sentry.config.a_2.M(paddedModifier, ClickLambda(11, formView, addressFragment))
                    val theme = primaryArg as AddressesTheme?
                    var text: String? = theme?.saveButton?.text
                    composerImpl.V(-318446663)
                    // Text and button theme fall back independently: a themed saveButton with null
                    // text is still used, but with the localized text.
                    if (text == null) {
                        text = AppUtilsKt.localizedString(composer, 2131953371)
                    }
                    composerImpl.p(false)
                    // This built-in LabelTheme is only created when the theme or its saveButton is
                    // null; a themed saveButton replaces it entirely, including its size and
                    // padding.
                    val saveButton = theme?.saveButton ?: run {
                        val size = FixedSize(55.0f)
                        val alignment = LabelAlignment.Center
                        val padding = Padding(16, 16, 16, 16)
                        val style = TextStyle(fontSize = 16, textColor = "#FFFFFF")
                        LabelTheme(
                            alignment = alignment,
                            textStyle = style,
                            backgroundColor = "#000000",
                            size = size,
                            padding = padding,
                        )
                    }
                    // The loading flag is read from the state holder's current value on each run
                    // of this body, so the button shows whatever saveIsLoading holds at that
                    // moment.
                    LabelText(
                        clickableModifier, null, 0, 0, text, saveButton, null, null, null, null, 0, null,
                        (viewStateHolder.value as AddressViewState).saveIsLoading, null, composer, 262144, 0, 12238,
                    )
                    composerImpl.p(true)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val orderTheme = primaryArg as OrderTheme
                    val navigationBar = orderTheme.navigationBar
                    val composerImpl = composer
                    composerImpl.V(234502196)
                    // Leading content is built only when the theme's leading options are null or
                    // empty. For example, an empty list yields the themed back lambda with the
                    // Router, while any configured leading option leaves it null. tertiaryArg is
                    // only cast to Router in that case.
                    val leadingContent = if (orderTheme.navigationBar.options?.leading.isNullOrEmpty()) {
                        val router = tertiaryArg as Router
                        s0.b_2.c(1324490584, ThemedScreenLambda(14, orderTheme, router), composerImpl)
                    } else {
                        null
                    }
                    composerImpl.p(false)
                    val defaultContent = OrderNavDefaults.content
                    val actions = quaternaryArg as Order
                    // The trailing header is built from the Order in quaternaryArg and the same
                    // theme, and is passed alongside the fixed OrderNavDefaults content.
                    val trailingContent = s0.b_2.c(1168709841, OrderHeaderLambda(actions, orderTheme), composerImpl)
                    AppUtilsKt.navigationBar(
                        null, navigationBar, secondaryArg as ButtonLinker, false, null, leadingContent,
                        defaultContent, trailingContent, composerImpl, 14156352, 25,
                    )
                }
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val verticalAlignment = x0.b_2.k
                    val measurePolicy = N.u0_2.b(N.m.e, verticalAlignment, composer, 54)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // The caller's Modifier in primaryArg is applied to the emitted node as given.
                    val materializedModifier = x0.a_2.d(composer, primaryArg as Modifier)
                    val constructor = W0.j_2.b
                    // Emits the layout node, creating it when inserting and reusing it otherwise.
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composer, measurePolicy, W0.j_2.f)
                    k0.d_2.X(composer, localMap, W0.j_2.e)
                    val setCompositeKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        J1.c_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composer, materializedModifier, W0.j_2.d)
                    val rowScope = N.x0_2.a
                    composerImpl.V(612485681)
                    val optionItems = secondaryArg as List<NavigationBarOptionsItem>?
                    if (optionItems != null) {
                        // The mapped list is discarded: map only composes each item in list order,
                        // and a null list composes none.
                        optionItems.map { item ->
                            AppUtilsKt.navigationBarItem(item, null, quaternaryArg as ButtonLinker?, null, composer, 520, 10)
                        }
                    }
                    // Caller content in tertiaryArg is invoked after this group closes but before
                    // p(true), so it follows every item inside the same node.
                    composerImpl.p(false)
                    (tertiaryArg as Function3<Any?, Any?, Any?, Any?>).invoke(rowScope, composer, 6)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val composerImpl = composer
                    composerImpl.V(-474522235)
                    val dialogState = primaryArg as X_2<*>
                    // The dismiss callback is rebuilt only when composerImpl.f reports dialogState
                    // as changed or the stored slot holds k0.l.a. Otherwise the instance stored
                    // earlier through f0 is reused.
                    val stateChanged = composerImpl.f(dialogState)
                    var remembered = composerImpl.L()
                    if (stateChanged || remembered == k0.l.a) {
                        remembered = StateUpdateLambda(dialogState, 6)
                        composerImpl.f0(remembered)
                    }
                    val onDismiss = remembered as Function0<*>
                    composerImpl.p(false)
                    val selectionState = tertiaryArg as X_2<*>
                    // The confirm button receives both states while the dismiss button receives
                    // only dialogState, so only the confirm path is given the selection.
                    val confirmButton = s0.b_2.c(-1215806474, DialogButtonLambda(dialogState, selectionState, 3), composerImpl)
                    val dismissButton = s0.b_2.c(-2088217036, DialogDismissLambda(dialogState, 3), composerImpl)
                    val title = secondaryArg as String?
                    val titleContent = s0.b_2.c(-376938669, TextContent(title, 2), composerImpl)
                    // Title and message are each wrapped in TextContent with a different numeric
                    // argument (2 and 3); either may be null.
                    val message = quaternaryArg as String?
                    S5.l.a(
                        onDismiss, confirmButton, null, dismissButton, titleContent,
                        s0.b_2.c(1334339698, TextContent(message, 3), composerImpl), null, 0L, 0L, null,
                        composerImpl, 224304, 964,
                    )
                }
            }
        }
    }
}
