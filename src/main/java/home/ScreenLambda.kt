/*
 * Renders several unrelated Compose screen parts from one three-argument function object: an
 * address form, a quantity dropdown, a store password call to action, an account header, an
 * account details form, an order action row, a navigation bar and a basket info bar. Each
 * ScreenLambda holds five untyped fields plus caseIndex. The secondary constructors place typed
 * arguments into those fields in a fixed order and pick the index, and invoke casts the fields
 * back to the types that index expects. invoke always receives the Composer as p2 and an Int
 * change mask as p3, while p1 is padding, a row scope or an order action depending on the branch.
 * Layout nodes are emitted by hand: each startReusableNode is paired with createNode or useNode
 * and later closed by its own endNode, and replace groups bracket each conditional part so
 * remembered values stay aligned between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package home

import address.AddOrEditAddressFragment
import address.AddressActions
import app.basket2.ViewState
import app.core2.StoreLocationManager
import app.ui.fragments.Router
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.model.api.order.Order
import modifiers.PaddingModifiers
import pricing.ButtonLinker
import pricing.VennConfig
import pricing.VennSharedPreferences
import s1.Z
import s1.a
import s1.c
import s1.d
import s1.g
import s1.h
import s1.i
import s1.j
import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f
import D0.h
import D0.i
import X0.b

import N.u0_2
import N.x0_2
import X0.k0_2
import accountdetails.AccountDetailsState
import accountdetails.FieldChange
import androidx.compose.foundation.layout.PaddingValues
import app.feature.screens.ViewModelActionReference
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basketbar.BasketBarButtons
import clicks.ClickAction
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.orders.OrdersViewModel
import dropdowns.DropdownContent
import images.RemoteImage
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.ui.support.LabelText
import app.ui.support.TextBlock
import locals.ThemeLocals
import orderactions.OrderAction
import app.orders.screen.OrderActionRow
import phone.PhoneSaveClick
import phone.PhoneViewFactory
import profileheader.HeaderOverlay
import quantity.QuantitySelection
import stateactions.StateAction
import statecallbacks.StateCallback
import textfields.TextFields
import ui.ActionClick
import ui.QuantityLabel
import N.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.datasource.cache.CacheDataSource
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Composable content blocks of several screens; [caseIndex] selects which block [invoke] renders.
 */
@Suppress("LongParameterList")
class ScreenLambda(
    @JvmField val config: Any?,
    @JvmField val stateHolder: Any?,
    @JvmField val callback: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val locale: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Address form variant for caseIndex 5. The parameter order differs from the field order:
     * theme goes to config, formState to stateHolder, dropdownExpanded to callback, host to
     * viewModel and locale to locale. addressForm reads dropdownExpanded back from callback and
     * host from viewModel, so any reordering here must be matched there.
     */
    constructor(
        theme: AddressesTheme?,
        formState: k0.X_2<*>,
        host: AddOrEditAddressFragment,
        dropdownExpanded: k0.X_2<*>,
        locale: Locale
    ) : this(theme, formState, dropdownExpanded, host, locale, 5)

    /**
     * Store password variant for caseIndex 2. It stores config = theme, stateHolder = state,
     * callback = controller, viewModel = session and locale = store, and branch 2 casts each field
     * back to exactly these types.
     */
    constructor(
        theme: StorePasswordTheme,
        controller: LockScreenViewModel,
        state: k0.X_2<*>,
        session: VennSharedPreferences,
        store: Router
    ) : this(theme, state, controller, session, store, 2)

    /**
     * Quantity dropdown variant for caseIndex 1. It stores config = state, stateHolder = expanded,
     * callback = selectedQuantity, viewModel = onQuantitySelected and locale = theme. Each item's
     * QuantitySelection receives the expanded state through stateHolder.
     */
    constructor(
        state: ProductVariationState,
        selectedQuantity: k0.b0_2,
        onQuantitySelected: Function1<*, *>,
        expanded: k0.X_2<*>,
        theme: SubscriptionSelectorTheme?
    ) : this(state, expanded, selectedQuantity, onQuantitySelected, theme, 1)

    /**
     * Basket info bar variant. caseIndex 8 has no branch of its own in invoke and falls into the
     * else branch. That branch casts config and stateHolder to the two bar actions, callback to
     * the basket ViewState, viewModel to the theme and locale to the checkout action.
     */
    constructor(
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        basketState: ViewState,
        theme: BasketInfoBarTheme?,
        onCheckout: Function0<*>
    ) : this(onFirstAction, onSecondAction, basketState, theme, onCheckout, 8)

    /** Address form: input fields, default-address checkbox and save/discard buttons. */
    @Suppress("UNCHECKED_CAST")
    private fun addressForm(p1: Any?, p2: Any?, p3: Any?) {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The low bits 0xe of changed describe paddingValues. When they are 0, the composer is
        // asked, and 4 (changed) or 2 (same) is ORed in. The masked result equals 18 only when bit
        // 0x10 is set, bit 2 is set, and bits 0x1, 0x8 and 0x40 are clear. Example: changed = 16
        // with unchanged padding gives 18, and 18 and 0x5b = 18, so the branch skips if
        // composer.skipping. changed = 0 gives 2, which is not 18, so it composes.
        if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 &&
            composer.skipping
        ) {
            // Skips the whole content group and reuses what was emitted before. Nothing below
            // runs, so no remembered values are read on this pass.
            composer.skipToGroupEnd()
        } else {
            // The outer box modifier starts from fill plus the theme background color, then adds
            // the incoming paddingValues. The result is passed with theme?.margin to
            // PaddingModifiers.themePadding. A null theme passes null for both color and margin.
            val fill = androidx.compose.foundation.layout.c_2.c
            val theme = config as AddressesTheme?
            val backgroundColor = theme?.backgroundColor?.color
            val modifier = PaddingModifiers.themePadding(
                androidx.compose.foundation.layout.a_2.i(
                    android.support.v4.media.session.b_2.o(fill, backgroundColor, E0.P_2.a),
                    paddingValues
                ),
                theme?.margin
            )
            // topStart is used again for the dropdown field's box policy further down, so both
            // boxes share the same alignment.
            val topStart = x0.b_2.a
            val boxPolicy = N.s.e(topStart, false)
            // The key hash and current composition locals are captured before the node starts, and
            // the modifier is run through x0.a_2.d with this composer before being set on the
            // node.
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = x0.a_2.d(composer, modifier)
            val constructor = W0.j_2.b
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused. This box stays open until the last endNode of this
            // method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = W0.j_2.f
            // The measure policy, locals and modifier are each handed to k0.d_2.X with their own
            // W0.j_2 target. The hash step sits between the locals and the modifier, the same
            // order used for every node in this class.
            k0.d_2.X(composer, boxPolicy, setMeasurePolicy)
            val setLocals = W0.j_2.e
            k0.d_2.X(composer, boxLocals, setLocals)
            val setHash = W0.j_2.g
            // The key hash is stored and applied only on insert or when it differs from the
            // remembered value, so an unchanged node skips this update.
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                composer.updateRememberedValue(boxHash)
                composer.apply(boxHash, setHash)
            }
            val setModifier = W0.j_2.d
            k0.d_2.X(composer, boxModifier, setModifier)

            // The column built here sits inside the box and holds the inputs, the checkbox row and
            // both buttons; it closes just before the box.
            val scrollModifier = M5.m.N(Modifier, M5.m.K(0, composer, 0, 1), false, 14)
            val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = x0.a_2.d(composer, scrollModifier)
            // Same node emission as the box, using the same constructor, policy target and hash
            // target.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            k0.d_2.X(composer, columnPolicy, setMeasurePolicy)
            k0.d_2.X(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setHash)
            }
            k0.d_2.X(composer, columnModifier, setModifier)

            // One replace group wraps the whole input loop, and each input type opens its own
            // keyed group inside it. When an input's type changes, its content is replaced rather
            // than reusing slots laid down for another type.
            composer.startReplaceGroup(-1510242328)
            val formState = stateHolder as k0.X_2<Any?>
            val host = viewModel as AddOrEditAddressFragment
            // Inputs come from formState.value on every composition and render in list order.
            // Types are matched by enum ordinal, so reordering that enum's constants would change
            // which branch each type takes.
            for (input in (formState.value as address.ViewState).inputs) {
                when (input.type.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-474054894)
                        // Ordinals 0 to 6 each render a plain input field with their own string
                        // resource and a ViewModelActionReference index from 15 to 21, one index
                        // per ordinal, all bound to host.viewModel().
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131952285), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 15), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-474038223)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131952986), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 16), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(-474021551)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131951660), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 17), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-474004879)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131951661), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 18), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    4 -> {
                        composer.startReplaceGroup(-473988404)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131952075), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 19), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    5 -> {
                        composer.startReplaceGroup(-473972010)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131953443), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 20), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    6 -> {
                        composer.startReplaceGroup(-473955369)
                        TextFields.inputField(
                            null, false, theme?.textField, D7.a_2.g0(composer, 2131953282), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 21), null, composer, 33280, 131
                        )
                        composer.endReplaceGroup()
                    }
                    7 -> {
                        // Field with a dropdown menu sized to the measured field width
                        composer.startReplaceGroup(-473935397)
                        // onExpand is built once from the expanded state and read back from the
                        // slot afterwards. It keeps the state object of the first composition even
                        // if callback later holds another one.
                        composer.startReplaceGroup(-473934540)
                        var onExpand = composer.rememberedValue()
                        val expanded = callback as k0.X_2<Any?>
                        if (onExpand === Composer.Empty) {
                            onExpand = StateAction(expanded, 21)
                            composer.updateRememberedValue(onExpand)
                        }
                        composer.endReplaceGroup()
                        // The field sits inside its own box, whose modifier carries the remembered
                        // onExpand action, so the dropdown is opened from that box rather than
                        // from the field itself.
                        val fieldBoxModifier = io.sentry.config.a_2.M(Modifier, onExpand as () -> Unit)
                        val fieldBoxPolicy = N.s.e(topStart, false)
                        val fieldBoxHash = composer.compoundKeyHash
                        val fieldBoxLocals = composer.currentCompositionLocalMap
                        val fieldBoxMaterialized = x0.a_2.d(composer, fieldBoxModifier)
                        val fieldBoxConstructor = W0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(fieldBoxConstructor)
                        } else {
                            composer.useNode()
                        }
                        k0.d_2.X(composer, fieldBoxPolicy, W0.j_2.f)
                        k0.d_2.X(composer, fieldBoxLocals, W0.j_2.e)
                        val fieldBoxSetHash = W0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != fieldBoxHash) {
                            composer.updateRememberedValue(fieldBoxHash)
                            composer.apply(fieldBoxHash, fieldBoxSetHash)
                        }
                        k0.d_2.X(composer, fieldBoxMaterialized, W0.j_2.d)
                        // fieldSizeState is remembered once with Size(0L) as its first value and
                        // survives recomposition of this group.
                        composer.startReplaceGroup(-402412299)
                        var fieldSize = composer.rememberedValue()
                        if (fieldSize === Composer.Empty) {
                            fieldSize = k0.d_2.P(Size(0L), k0.P_2.f)
                            composer.updateRememberedValue(fieldSize)
                        }
                        val fieldSizeState = fieldSize as k0.X_2<Any?>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-402404184)
                        // onPositioned is built once over fieldSizeState and given to the field's
                        // modifier; the menu below reads the same state, which links the field and
                        // the menu.
                        var onPositioned = composer.rememberedValue()
                        if (onPositioned === Composer.Empty) {
                            onPositioned = StateCallback(fieldSizeState, 19)
                            composer.updateRememberedValue(onPositioned)
                        }
                        composer.endReplaceGroup()
                        // Unlike ordinals 0 to 6, this field receives the positioned modifier, a
                        // W.b0_2 options value, different flag arguments and action index 22.
                        TextFields.inputField(
                            androidx.compose.ui.layout.a_2.d(Modifier, onPositioned as (Any?) -> Unit), false,
                            theme?.textField, D7.a_2.g0(composer, 2131952146), theme?.placeholder, input,
                            ViewModelActionReference(host.viewModel(), 22), W.b0_2(0, null, 0, 7, null, 119), composer, 12616246, 0
                        )
                        // The menu modifier is derived from fieldSizeState.value read during
                        // composition. Until a size has been stored, it works from Size(0L).
                        val menuModifier = androidx.compose.foundation.layout.c_2.r(
                            Modifier,
                            composer.consume(k0_2.f).Z(Size.d((fieldSizeState.value as Size).a))
                        )
                        // isExpanded reads the same state object that the remembered onExpand and
                        // onDismiss actions were built over.
                        val isExpanded = expanded.value as Boolean
                        composer.startReplaceGroup(-402357392)
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === Composer.Empty) {
                            onDismiss = StateAction(expanded, 22)
                            composer.updateRememberedValue(onDismiss)
                        }
                        composer.endReplaceGroup()
                        // The menu receives the expanded flag, the remembered dismiss action, the
                        // sized modifier and content built from DropdownContent with host, locale
                        // and expanded. locale is cast to Locale here, matching the first
                        // constructor.
                        Sj.b_2.G(
                            isExpanded, onDismiss as () -> Unit, menuModifier, 0L, null, null,
                            s0.b_2.c(77613137, DropdownContent(host, locale as Locale, expanded, 14), composer),
                            composer, 1572912, 56
                        )
                        // Closes the field's box node. It must come before endReplaceGroup so that
                        // node and group nest properly.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Unknown ordinals render nothing but still open and close an empty keyed
                        // group, which keeps the group structure the same shape for every input.
                        composer.startReplaceGroup(-1803572174)
                        composer.endReplaceGroup()
                    }
                }
            }
            composer.endReplaceGroup()

            // The whole checkbox row is clickable through AddressActions(host, 1) and takes the
            // full width; the theme's checkbox padding is applied on top.
            val checkboxClickModifier = io.sentry.config.a_2.M(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                AddressActions(host, 1)
            )
            val checkboxRowModifier = PaddingModifiers.themePadding(checkboxClickModifier, theme?.defaultCheckbox?.padding)
            val centerVertically = x0.b_2.k
            // The checkbox image and its message share this row and are centered vertically.
            val rowPolicy = u0_2.b(N.m.a, centerVertically, composer, 48)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = x0.a_2.d(composer, checkboxRowModifier)
            val rowConstructor = W0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            k0.d_2.X(composer, rowPolicy, W0.j_2.f)
            k0.d_2.X(composer, rowLocals, W0.j_2.e)
            val rowSetHash = W0.j_2.g
            if (composer.inserting || composer.rememberedValue() != rowHash) {
                composer.updateRememberedValue(rowHash)
                composer.apply(rowHash, rowSetHash)
            }
            k0.d_2.X(composer, rowModifier, W0.j_2.d)
            // The image follows isDefault from the current form state. With no theme or no
            // defaultCheckbox, the image is null and the URL falls back to an empty string.
            val checkboxImage = if ((formState.value as address.ViewState).isDefault) {
                theme?.defaultCheckbox?.selected
            } else {
                theme?.defaultCheckbox?.unselected
            }
            val checkboxUrl = checkboxImage?.url ?: ""
            RemoteImage.image(
                null, checkboxUrl, null, checkboxImage, false, false, null, null, false, false, null, null, null,
                composer, 4096, 0, 8181
            )
            val messageModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val messageText = theme?.defaultCheckbox?.message?.text ?: ""
            val messageTheme = theme?.defaultCheckbox?.message
            LabelText(
                messageModifier, null, 0, 0, messageText, messageTheme, null, null, null, null, 0, null, false, null,
                composer, 262150, 0, 16334
            )
            // Closes the checkbox row; the save and discard labels that follow stack in the
            // scrolling column beneath it.
            composer.endNode()

            val saveModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val saveText = theme?.saveButton?.text ?: ""
            val saveTheme = theme?.saveButton
            // The save button shows it is loading while the form saves; the flag is read again on each
            // composition.
            val isSaveEnabled = (formState.value as address.ViewState).isSaveEnabled
            // The save label gets ClickAction(6, host, formState) and passes isSaveEnabled in the
            // same flag position where the discard label passes false.
            LabelText(
                saveModifier, null, 0, 0, saveText, saveTheme, null, null, ClickAction(6, host, formState), null, 0,
                null, isSaveEnabled, null, composer, 262150, 0, 11982
            )
            val discardModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
            val discardText = theme?.discardButton?.text ?: ""
            // The discard label uses AddressActions(host, 2) and falls back to empty text when the
            // theme has no discardButton.
            LabelText(
                discardModifier, null, 0, 0, discardText, theme?.discardButton, null, null,
                AddressActions(host, 2), null, 0, null, false, null, composer, 262150, 0, 16078
            )
            // These two calls close the column and then the outer box. Together with the endNode
            // calls above, they must match every startReusableNode in this method.
            composer.endNode()
            composer.endNode()
        }
    }

    /**
     * Dispatches on the caseIndex fixed at construction. Each branch casts the five fields back to
     * the types its constructor stored, so a ScreenLambda whose fields and index do not match
     * fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            // Branch 0 is built through the primary constructor: config is a ScreenContent,
            // stateHolder a state passed through unchanged, and callback, viewModel and locale are
            // states wrapped in StateCallback with indices 3, 4 and 5.
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same change-mask test as the address form: with the padding unchanged and bit
                // 0x10 set, the value is 18 and the content is skipped while the composer is
                // skipping.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(Modifier, paddingValues)
                    composer.startReplaceGroup(42660148)
                    // Each of the three callbacks lives in its own keyed group and is created only
                    // when the slot is empty. ScreenContent therefore receives the same instances
                    // on every recomposition, built over the states held at first composition.
                    var firstCallback = composer.rememberedValue()
                    if (firstCallback === Composer.Empty) {
                        firstCallback = StateCallback(callback as k0.X_2<Any?>, 3)
                        composer.updateRememberedValue(firstCallback)
                    }
                    val first = firstCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(42662144)
                    var secondCallback = composer.rememberedValue()
                    if (secondCallback === Composer.Empty) {
                        secondCallback = StateCallback(viewModel as k0.X_2<Any?>, 4)
                        composer.updateRememberedValue(secondCallback)
                    }
                    val second = secondCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(42664314)
                    var thirdCallback = composer.rememberedValue()
                    if (thirdCallback === Composer.Empty) {
                        thirdCallback = StateCallback(locale as k0.X_2<Any?>, 5)
                        composer.updateRememberedValue(thirdCallback)
                    }
                    val third = thirdCallback as (Any?) -> Unit
                    composer.endReplaceGroup()
                    (config as ScreenContent).content(
                        modifier, stateHolder as k0.X_2<Any?>, first, second, third, composer, 290176
                    )
                }
            }
            // Branch 1 renders one menu item per quantity; p1 is not used.
            1 -> {
                // Quantity dropdown items
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only p3 is tested: 0x51 covers bits 0x1, 0x10 and 0x40, and the result equals 16
                // only when 0x10 alone of those is set. Example: changed = 16 skips while the
                // composer is skipping; changed = 17 composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val maxQuantity = (config as ProductVariationState).maxQuantity
                    // The range is inclusive, so a maxQuantity of 3 yields items 1, 2 and 3. A
                    // maxQuantity below 1 gives an empty range and no items.
                    for (quantity in 1..maxQuantity) {
                        composer.startReplaceGroup(-77935896)
                        val selectedQuantity = callback as k0.b0_2
                        val onQuantitySelected = viewModel as Function1<*, *>
                        // The values are combined with a plain or rather than ||, so every
                        // composer.changed call runs on every pass. Each call compares and stores
                        // its own slot value, and skipping one would shift the slots read after
                        // it.
                        val invalid = composer.changed(selectedQuantity) or composer.changed(quantity) or
                            composer.changed(onQuantitySelected)
                        var onClick = composer.rememberedValue()
                        // The click action is rebuilt when the selected quantity state, the item's
                        // quantity or the selection callback changes. Otherwise the remembered one
                        // is reused.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = QuantitySelection(selectedQuantity, quantity, onQuantitySelected, stateHolder as k0.X_2<Any?>)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        // The theme comes from the locale field, as placed by the quantity
                        // constructor, and is passed with the quantity to QuantityLabel for each
                        // item's label.
                        val theme = locale as SubscriptionSelectorTheme?
                        Sj.b_2.H(
                            onClick as () -> Unit, null, false, null, null,
                            s0.b_2.c(-346590473, QuantityLabel(quantity, theme), composer), composer, 196608
                        )
                    }
                }
            }
            // Branch 2 shows one text block carrying the lock screen action; p1 is not used.
            2 -> {
                // Store password call to action
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val controller = callback as LockScreenViewModel
                    val store = locale as Router
                    val state = stateHolder as k0.X_2<Any?>
                    val session = viewModel as VennSharedPreferences
                    // The click behavior is attached through the modifier, built from the
                    // controller, the state, the preferences object and the router taken from
                    // callback, stateHolder, viewModel and locale.
                    val modifier = io.sentry.config.a_2.M(Modifier, H.N_2(controller, state, session, store, 4))
                    val theme = config as StorePasswordTheme
                    // A missing passwordCta yields empty text, while the possibly null passwordCta
                    // is still passed as the block's theme.
                    val text = theme.passwordCta?.text ?: ""
                    TextBlock(
                        modifier, null, 0, 0, text, theme.passwordCta, null, null, null, null, false, 0, null, false,
                        null, composer, 262144, 0, 32718
                    )
                }
            }
            // Branch 3 is built through the primary constructor. It takes config as Customer,
            // stateHolder as the header theme, callback as AccountTheme, viewModel as the account
            // ViewState and locale as a cache factory.
            3 -> {
                // Account header with profile image and membership details
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header images come from the theme config provided through
                    // ThemeLocals.LocalThemeProvider, not from the fields of this object.
                    val profileHeaderImages =
                        composer.consume(ThemeLocals.LocalThemeProvider).themeConfig()
                            .profileHeaderImages
                    val customer = config as Customer?
                    val matchingImage = profileHeaderImages.firstOrNull { image ->
                        customer != null && customer.tags?.contains(image.tag) == true
                    }
                    // The image chosen is the first one whose tag appears in the customer's tags,
                    // else the first image in the list. Example: tags [vip] with images tagged [a,
                    // vip] picks the vip image; no match picks image a; an empty list gives null.
                    val headerImage = matchingImage ?: profileHeaderImages.firstOrNull()
                    // The same center alignment serves the box policy and the alignment of the
                    // details column inside the box.
                    val center = x0.b_2.e
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                    val boxPolicy = N.s.e(center, false)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = x0.a_2.d(composer, boxModifier)
                    val constructor = W0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composer, boxLocals, setLocals)
                    val setHash = W0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        composer.updateRememberedValue(boxHash)
                        composer.apply(boxHash, setHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composer, boxMaterialized, setModifier)
                    // boxScope is used below to align the details column within this box.
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.startReplaceGroup(93973081)
                    val headerImageUrl = headerImage?.url
                    val header = stateHolder as AccountThemeHeader
                    val theme = callback as AccountTheme
                    val accountState = viewModel as account.ui.ViewState
                    // The image block is entered if either the matched image or the header's own
                    // image has a URL. When neither has one, nothing is drawn here.
                    if (headerImageUrl != null || header.image?.url != null) {
                        // Guests do not see the image when the theme hides it on signup
                        val showImage = when {
                            theme.hideImageOnSignup == true && customer == null -> false
                            theme.hideImageOnSignup == true -> true
                            else -> true
                        }
                        // Without a customer, only the header's image URL is used. With a
                        // customer, the matched image's URL wins and the header image is the
                        // fallback. Example: a signed-in customer whose matched image has no URL
                        // still gets header.image.url.
                        val imageUrl = if (customer == null) {
                            header.image?.url
                        } else {
                            headerImage?.url ?: header.image?.url
                        }
                        // Both conditions must hold; a null imageUrl draws nothing even when
                        // showImage is true.
                        if (showImage && imageUrl != null) {
                            val imageModifier = androidx.compose.foundation.layout.c_2.t(
                                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f)
                            )
                            val overlayLabels = header.overlayLabels
                            // w.d_2.b receives the full-width modifier, the header's overlay
                            // labels, the image content built with G.f_2 and the overlay content
                            // built with HeaderOverlay for the customer and account state.
                            w.d_2.b(
                                imageModifier, overlayLabels,
                                s0.b_2.c(
                                    1036133584,
                                    G.f_2(headerImage, imageUrl, header, locale as CacheDataSource.Factory, 8),
                                    composer
                                ),
                                s0.b_2.c(-853854884, HeaderOverlay(6, customer, accountState), composer),
                                composer, 3526
                            )
                        }
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(94083207)
                    // When accountState.detailsHidden is true, the whole details column is left
                    // out and only the image part remains.
                    if (!accountState.detailsHidden) {
                        // Details are skipped only when both title and value font sizes are zero
                        if (theme.header?.titles?.textStyle?.fontSize != 0 ||
                            theme.header?.values?.textStyle?.fontSize != 0
                        ) {
                            // The same 16f serves as the column's padding on both axes and as the
                            // arrangement spacing between its children.
                            val spacing = 16f
                            val detailsModifier = boxScope.b(
                                androidx.compose.foundation.layout.a_2.k(Modifier, spacing, spacing),
                                center
                            )
                            val arrangement = N.m.g(spacing)
                            val start = x0.b_2.m
                            val detailsPolicy = N.z_2.a(arrangement, start, composer, 6)
                            val detailsHash = composer.compoundKeyHash
                            val detailsLocals = composer.currentCompositionLocalMap
                            val detailsMaterialized = x0.a_2.d(composer, detailsModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            k0.d_2.X(composer, detailsPolicy, setMeasurePolicy)
                            k0.d_2.X(composer, detailsLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != detailsHash) {
                                composer.updateRememberedValue(detailsHash)
                                composer.apply(detailsHash, setHash)
                            }
                            k0.d_2.X(composer, detailsMaterialized, setModifier)
                            // With no customer, the name line is an empty string rather than being
                            // left out.
                            val fullName = customer?.formatFullName() ?: ""
                            TextBlock(
                                null, null, 0, 0, fullName, theme.header?.values, null, null, null, null, false, 0,
                                null, false, null, composer, 262144, 0, 32719
                            )
                            // The membership block is a nested column holding a fixed title and
                            // the customer id; it closes before the member-since block opens.
                            val top = N.m.c
                            val membershipPolicy = N.z_2.a(top, start, composer, 0)
                            val membershipHash = composer.compoundKeyHash
                            val membershipLocals = composer.currentCompositionLocalMap
                            val membershipMaterialized = x0.a_2.d(composer, Modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            k0.d_2.X(composer, membershipPolicy, setMeasurePolicy)
                            k0.d_2.X(composer, membershipLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != membershipHash) {
                                composer.updateRememberedValue(membershipHash)
                                composer.apply(membershipHash, setHash)
                            }
                            k0.d_2.X(composer, membershipMaterialized, setModifier)
                            // These titles are fixed strings styled by theme.header?.titles; they
                            // are not looked up from resources or the theme.
                            TextBlock(
                                null, null, 0, 0, "MEMBERSHIP \u2116", theme.header?.titles, null, null, null, null,
                                false, 0, null, false, null, composer, 286720, 0, 32719
                            )
                            // An absent customer shows an empty id.
                            val id = customer?.id ?: ""
                            TextBlock(
                                null, null, 0, 0, id, theme.header?.values, null, null, null, null, false, 4, null,
                                false, null, composer, 262144, 48, 30671
                            )
                            composer.endNode()
                            val sincePolicy = N.z_2.a(top, start, composer, 0)
                            val sinceHash = composer.compoundKeyHash
                            val sinceLocals = composer.currentCompositionLocalMap
                            val sinceMaterialized = x0.a_2.d(composer, Modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(constructor)
                            } else {
                                composer.useNode()
                            }
                            k0.d_2.X(composer, sincePolicy, setMeasurePolicy)
                            k0.d_2.X(composer, sinceLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != sinceHash) {
                                composer.updateRememberedValue(sinceHash)
                                composer.apply(sinceHash, setHash)
                            }
                            k0.d_2.X(composer, sinceMaterialized, setModifier)
                            TextBlock(
                                null, null, 0, 0, "MEMBER SINCE", theme.header?.titles, null, null, null, null,
                                false, 0, null, false, null, composer, 286720, 0, 32719
                            )
                            // Unparseable creation dates are shown as empty
                            val memberSince: String? = if (customer != null) {
                                // Only customers with a createdAt value are formatted; a null
                                // createdAt also ends in null.
                                try {
                                    customer.createdAt?.let {
                                        // ZonedDateTime.parse expects an ISO date-time with an
                                        // offset or zone, so a plain local timestamp throws and
                                        // falls to the catch. The pattern prints an abbreviated
                                        // month and a two-digit year in the default locale.
                                        ZonedDateTime.parse(it).format(DateTimeFormatter.ofPattern("MMM yy"))
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            TextBlock(
                                null, null, 0, 0, memberSince ?: "", theme.header?.values, null, null, null, null,
                                false, 4, null, false, null, composer, 262144, 48, 30671
                            )
                            // Closes the member-since column, then the details column. The group
                            // then closes, and the final endNode ends the box.
                            composer.endNode()
                            composer.endNode()
                        }
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            // Branch 4 builds the account details form inside a row and a column; it uses the
            // primary constructor's fields.
            4 -> {
                // Account details form
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The background here is the fixed string "#FFFFFF" and does not come from the
                    // theme.
                    val modifier = android.support.v4.media.session.b_2.o(fill, "#FFFFFF", E0.P_2.a)
                    val start = N.m.a
                    val top = x0.b_2.j
                    val rowPolicy = u0_2.b(start, top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = x0.a_2.d(composer, modifier)
                    val constructor = W0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composer, rowLocals, setLocals)
                    val setHash = W0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, setHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composer, rowMaterialized, setModifier)
                    // The column gets 24f padding on the left and right and none on top or bottom.
                    val horizontalPadding = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        fill, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10
                    )
                    val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = x0.a_2.d(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                    k0.d_2.X(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setHash)
                    }
                    k0.d_2.X(composer, columnMaterialized, setModifier)
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, 20f))
                    val localeProvider = config as StoreLocationManager
                    // Every label in this form is read from resources and uppercased with the
                    // locale from StoreLocationManager, so casing follows that locale rather than
                    // the device default.
                    val sectionTitle = D7.a_2.g0(composer, 2131952983).uppercase(localeProvider.locale())
                    val theme = stateHolder as AccountDetailsTheme?
                    TextBlock(
                        null, null, 0, 0, sectionTitle, theme?.sectionTitle, null, null, null, null, false, 0, null,
                        false, null, composer, 262144, 0, 32719
                    )
                    val smallGap = 12f
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, smallGap))
                    val firstNameLabel = D7.a_2.g0(composer, 2131952285).uppercase(localeProvider.locale())
                    TextBlock(
                        null, null, 0, 0, firstNameLabel, theme?.textFieldLabel, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719
                    )
                    val state = callback as AccountDetailsState
                    // Both name fields are disabled while state.isSaving is true and re-enabled
                    // when it turns false.
                    val enabled = !state.isSaving
                    val firstNameOptions = W.b0_2(2, 1, 6, 112)
                    val model = viewModel as AccountDetailsViewModel
                    // Each FieldChange is bound to the view model with its own index, 1 for the
                    // first field and 2 for the second.
                    val onFirstNameChange = FieldChange(model, 1)
                    TextFields.textField(
                        null, false, enabled, null, null, state.firstName, firstNameOptions, null, onFirstNameChange,
                        0, composer, 1572864, 0
                    )
                    val gap = 16f
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, gap))
                    val lastNameLabel = D7.a_2.g0(composer, 2131952986).uppercase(localeProvider.locale())
                    TextBlock(
                        null, null, 0, 0, lastNameLabel, theme?.textFieldLabel, null, null, null, null, false, 0,
                        null, false, null, composer, 262144, 0, 32719
                    )
                    val lastNameOptions = W.b0_2(2, 1, 6, 112)
                    val onLastNameChange = FieldChange(model, 2)
                    TextFields.textField(
                        null, false, enabled, null, null, state.lastName, lastNameOptions, null, onLastNameChange,
                        0, composer, 1572864, 0
                    )
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, gap))
                    val phoneLabel = D7.a_2.g0(composer, 2131952984).uppercase(localeProvider.locale())
                    TextBlock(
                        null, null, 0, 0, phoneLabel, theme?.textFieldLabel, null, null, null, null, false, 0, null,
                        false, null, composer, 262144, 0, 32719
                    )
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, gap))
                    // The same PhoneNumberView instance is shown on screen through
                    // PhoneViewFactory and later handed to PhoneSaveClick, so the save action
                    // works on the view the user edited.
                    val phoneView = locale as PhoneNumberView
                    androidx.compose.ui.viewinterop.a_2.a(
                        PhoneViewFactory(phoneView, 0),
                        androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f), null, composer, 48, 4
                    )
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, gap))
                    // The button row gets 12f on both sides, the same value as the gap under the
                    // section title.
                    val buttonRowModifier = androidx.compose.foundation.layout.a_2.n(
                        Modifier, smallGap, 0.0f, smallGap, 0.0f, 10
                    )
                    val buttonRowPolicy = u0_2.b(start, top, composer, 0)
                    val buttonRowHash = composer.compoundKeyHash
                    val buttonRowLocals = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = x0.a_2.d(composer, buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    k0.d_2.X(composer, buttonRowPolicy, setMeasurePolicy)
                    k0.d_2.X(composer, buttonRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonRowHash) {
                        composer.updateRememberedValue(buttonRowHash)
                        composer.apply(buttonRowHash, setHash)
                    }
                    k0.d_2.X(composer, buttonRowMaterialized, setModifier)
                    // The save label receives a modifier built from 0.5f and true; it is the only
                    // child of the button row.
                    val saveModifier = x0_2.a.b(Modifier, 0.5f, true)
                    val saveText = D7.a_2.g0(composer, 2131953372).uppercase(localeProvider.locale())
                    // Saving goes through PhoneSaveClick with the phone view and the view model.
                    // The name fields report changes through FieldChange as they are edited.
                    TextBlock(
                        saveModifier, null, 0, 0, saveText, theme?.save, null, null,
                        PhoneSaveClick(phoneView, model, 0), null, false, 0, null, false, null, composer, 262144, 0,
                        32462
                    )
                    // Closes the button row. The 30f spacer that follows sits in the column, and
                    // the last two calls close the column and the row.
                    composer.endNode()
                    N.f_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier, 30f))
                    composer.endNode()
                    composer.endNode()
                }
            }
            // Branch 5 renders the address form, using the fields placed by the first secondary
            // constructor.
            5 -> addressForm(p1, p2, p3)
            // Branch 6 builds a new OrderActionRow on every call and passes p1 through as the
            // order action. This branch does no skip check of its own.
            6 -> OrderActionRow(config as LabelTheme, stateHolder as Order, callback as ButtonLinker, viewModel as LinkConfig, locale as OrdersViewModel)
                .invoke(p1 as OrderAction, p2 as Composer, (p3 as Number).toInt())
            // Branch 7 lays out the navigation bar inside a RowScope from p1. It uses the primary
            // constructor's fields, with locale holding the ButtonLinker.
            7 -> {
                // Navigation bar items, swapped for right-to-left layouts
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // As in the padding case, the scope bits are filled in from
                // composer.changed(scope) when the caller left them at 0, before the 0x5b test
                // runs.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The value read through k0_2.l is compared with LayoutDirection.Ltr twice,
                    // once to choose each side's items.
                    val layoutDirection = k0_2.l
                    val ltr = LayoutDirection.Ltr
                    val theme = config as NavigationBarTheme?
                    val leading = if (composer.consume(layoutDirection) == ltr) {
                        theme?.options?.leading
                    } else {
                        theme?.options?.trailing
                    }
                    val trailing = if (composer.consume(layoutDirection) == ltr) {
                        theme?.options?.trailing
                    } else {
                        theme?.options?.leading
                    }
                    composer.startReplaceGroup(-67179751)
                    // The result of map is discarded; it only serves to render each item. A null
                    // theme or null options renders no items.
                    leading?.map { item ->
                        D7.a_2.h(item, null, locale as ButtonLinker, null, composer, 520, 10)
                    }
                    composer.endReplaceGroup()
                    // Only the scope's bits (changed and 0xe) are forwarded to the three nested
                    // contents. Their order is leading items, stateHolder, callback, trailing
                    // items and then viewModel.
                    val scopeChanged = changed and 0xe
                    (stateHolder as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, scopeChanged)
                    (callback as ComposableLambda).invoke(scope, composer, scopeChanged)
                    composer.startReplaceGroup(-67173991)
                    trailing?.map { item ->
                        D7.a_2.h(item, null, locale as ButtonLinker, null, composer, 520, 10)
                    }
                    composer.endReplaceGroup()
                    (viewModel as (Any?, Any?, Any?) -> Any?).invoke(scope, composer, scopeChanged)
                }
            }
            else -> {
                // Basket info bar buttons
                val composer = p2 as Composer
                // The else branch renders the basket bar for caseIndex 8 and any other unmatched
                // index. It has no skip check, so it composes on every call.
                val columnModifier = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = x0.a_2.d(composer, columnModifier)
                val constructor = W0.j_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Same node emission as the other columns, reading the W0.j_2 targets directly
                // instead of through local names.
                k0.d_2.X(composer, columnPolicy, W0.j_2.f)
                k0.d_2.X(composer, columnLocals, W0.j_2.e)
                val setHash = W0.j_2.g
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    composer.updateRememberedValue(columnHash)
                    composer.apply(columnHash, setHash)
                }
                k0.d_2.X(composer, columnMaterialized, W0.j_2.d)
                // The two stored actions go to BasketBarButtons, which renders them above the
                // checkout label.
                BasketBarButtons.content(config as () -> Unit, stateHolder as () -> Unit, composer, 54)
                val basketState = callback as ViewState
                // The checkout modifier receives 1.0f when checkout is enabled and 0.5f otherwise,
                // then takes the full width.
                val checkoutModifier = androidx.compose.foundation.layout.c_2.d(
                    M5.m.m(Modifier, if (basketState.isCheckoutEnabled) 1.0f else 0.5f),
                    1.0f
                )
                val theme = viewModel as BasketInfoBarTheme?
                val checkoutText = theme?.buttons?.checkout?.text
                composer.startReplaceGroup(-1781039537)
                // When the theme has no checkout text, the label falls back to a string resource.
                // The lookup sits in its own group because it only runs on that path.
                val label = checkoutText ?: D7.a_2.g0(composer, 2131952069)
                composer.endReplaceGroup()
                val checkoutTheme = theme?.buttons?.checkout
                // The checkout action is passed only while checkout is enabled. Otherwise null is
                // passed and the label has no click handler.
                LabelText(
                    checkoutModifier, null, 0, 0, label, checkoutTheme, null, null,
                    if (basketState.isCheckoutEnabled) locale as () -> Unit else null, null, 0, null, false, null,
                    composer, 262144, 0, 16078
                )
                // Closes the basket bar column opened at the top of this branch.
                composer.endNode()
            }
        }
    }
}
