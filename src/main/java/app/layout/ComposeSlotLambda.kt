/*
 * Draws one of 24 pieces of UI from a single function object that takes a Composer. The primary
 * constructor stores eight untyped slots, a packed changed value and a variant number, and invoke
 * dispatches on that number. Each secondary constructor fixes one variant and decides which
 * argument goes into which slot, so the casts in invoke must match that mapping. Most branches
 * cast the slots and forward them, with changed (bit 0 set) passed through k0.d_2.c0, to one
 * screen function. Variant 6 and the fallback branch instead lay out a ConstraintLayout body
 * inline: a wallet card with image, QR code and copy button, and a product row with remove button,
 * texts, price and quantity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import U0.a
import U0.b
import U0.c
import U0.d
import U0.e
import U0.f
import U0.g
import U0.l

import N.m
import N.s
import N.u0_2
import N.x0_2
import N.z_2
import actions.Action
import actions.ItemAction
import actions.NavigationAction
import actions.SelectionAction
import android.graphics.Bitmap
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.basket2.ViewState
import basket.BasketScreens
import basketcell.BasketCellConstraints
import basketcell.BasketCellParts
import basketlist.BasketList
import borders.Borders
import cart.CartButtons
import catalog.CatalogState
import categories.CategoryAction
import categories.CategoryList
import cells.CellLayouts
import checkout.CheckoutState
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.Category
import com.dorravex.model.config.CheckoutType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VVirtualWalletCard
import common.CommonCards
import constraints.HeaderConstraint
import entry.EntryAction
import entry.EntryCallback
import entry.EntryScreen
import entry.EntryState
import formscreen.FormScreen
import formsections.FormSections
import forms.FormCallback
import forms.FormEvents
import forms.FormFields
import forms.FormState
import handlers.ActionHandler
import handlers.CheckoutHandler
import handlers.PasswordActions
import handlers.ProductActions
import images.AppImages
import items.ItemHandler
import java.util.stream.IntStream
import k0.X_2
import k0.b0_2
import k0.p_2
import kotlin.jvm.internal.Lambda
import labels.LabelAction
import listing.ListingState
import listingui.ListingScreen
import locals.AppLocals
import modules.ModuleSection
import password.PasswordScreen
import productcell.ProductCellView
import productdetail.ProductDetail
import productlist.ProductListScreens
import app.productlist.ProductListState
import qr.QrRowPixels
import productcell.style.ResourceProvider
import app.ui.fragments.Router
import shared.AppSettings
import shared.Dimensions
import shared.ListOptions
import styles.EntryStyle
import subscription.SubscriptionSelector
import app.ui.support.LabelText
import app.ui.support.TextBlock
import userinput.UserInputForm
import variants.VariantSelection
import wallet.CodeClick
import wallet.LinkedConstraint
import wallet.WalletConstraints
import wishlist.WishlistAction
import wishlistitems.WishlistItems
import wishlistscreen.WishlistScreen
import k0.*
import N.*
import E0.*
import x0.*
import y1.b
import y1.g
import y1.h
import y1.j
import y1.Scopes
import androidx.compose.ui.layout.ContentScale
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import androidx.compose.ui.graphics.Color

/**
 * Composable lambda shared by several screens; [variant] selects which content is drawn
 * from the eight captured values and the [changed] flags.
 */
class ComposeSlotLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds variant 1. The argument order differs from the slot order: onClick goes to sixth,
     * badge to seventh and content to eighth. Variant 1 then casts seventh to a Composer function,
     * eighth to a two-argument function and sixth to a one-argument function. Swapping any two of
     * these here breaks a cast at draw time, not at compile time.
     */
    constructor(
        modifier: Modifier?,
        state: ProductState?,
        orientation: ProductCardOrientation?,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        badge: Function2<Composer, Int, Unit>?,
        content: Function2<*, *, *>?,
        onClick: Function1<*, *>?,
        changed: Int,
    ) : this(modifier, state, orientation, options, theme, onClick, badge, content, changed, 1)

    /**
     * Builds variant 19, with content stored in third and options and theme moved to fourth and
     * fifth. Variant 19 passes third as ProductCellView.cell's fifth argument, after options and
     * theme, to undo this shift.
     */
    constructor(
        modifier: Modifier?,
        state: ProductState?,
        options: ProductCellOptions?,
        theme: ProductCellTheme?,
        content: Function2<*, *, *>?,
        onClick: Function1<*, *>?,
        onAdd: Function1<*, *>?,
        onRemove: Function1<*, *>?,
        changed: Int,
    ) : this(modifier, state, content, options, theme, onClick, onAdd, onRemove, changed, 19)

    /**
     * Builds variant 22, with every argument in its slot in the same order. content lands in
     * eighth, which BasketList.items casts to a two-argument function.
     */
    constructor(
        modifier: Modifier?,
        theme: BasketTheme?,
        uiState: ViewState?,
        onClick: Function1<*, *>?,
        onRemove: Function1<*, *>?,
        onQuantity: Function1<*, *>?,
        onUpdate: Function1<*, *>?,
        content: Function2<*, *, *>?,
        changed: Int,
    ) : this(modifier, theme, uiState, onClick, onRemove, onQuantity, onUpdate, content, changed, 22)

    /**
     * Builds variant 20, with the slots in argument order. onDismiss in eighth is cast to a
     * no-argument function.
     */
    constructor(
        model: BasketViewModel?,
        activity: FragmentActivity?,
        checkoutState: CheckoutState?,
        actionHandler: ActionHandler?,
        productActions: ProductActions?,
        checkoutHandler: CheckoutHandler?,
        router: Router?,
        onDismiss: Function0<*>?,
        changed: Int,
    ) : this(model, activity, checkoutState, actionHandler, productActions, checkoutHandler, router, onDismiss, changed, 20)

    /**
     * Builds variant 4 in argument order: three no-argument callbacks fill fourth to sixth and two
     * one-argument callbacks fill seventh and eighth.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        data: UserInputData?,
        onOpen: Function0<*>?,
        onClose: Function0<*>?,
        onSubmit: Function0<*>?,
        onChange: Function1<*, *>?,
        onValidate: Function1<*, *>?,
        changed: Int,
    ) : this(config, state, data, onOpen, onClose, onSubmit, onChange, onValidate, changed, 4)

    /**
     * Builds variant 3 in argument order. onSelect in seventh must take one argument and onClick
     * in eighth must take none, because ProductDetail.variantSection casts them that way.
     */
    constructor(
        config: ModuleConfig?,
        state: ProductState?,
        selection: VariantSelection?,
        productActions: ProductActions?,
        variationState: ProductVariationState?,
        customer: Customer?,
        onSelect: Function1<*, *>?,
        onClick: Function0<*>?,
        changed: Int,
    ) : this(config, state, selection, productActions, variationState, customer, onSelect, onClick, changed, 3)

    /**
     * Builds variant 2 in argument order. Only content, in sixth, is a two-argument function;
     * ModuleSection.content casts the other five callbacks as one-argument functions.
     */
    constructor(
        config: ModuleConfig?,
        values: Map<*, *>?,
        onClick: Function1<*, *>?,
        onSelect: Function1<*, *>?,
        onChange: Function1<*, *>?,
        content: Function2<*, *, *>?,
        onOpen: Function1<*, *>?,
        onClose: Function1<*, *>?,
        changed: Int,
    ) : this(config, values, onClick, onSelect, onChange, content, onOpen, onClose, changed, 2)

    /**
     * Builds variant 5 in argument order. selectedState and indexState fill fourth and fifth and
     * are cast back to X_2 and b0_2.
     */
    constructor(
        theme: SubscriptionSelectorTheme?,
        state: ProductState?,
        variationState: ProductVariationState?,
        selectedState: X_2<*>?,
        indexState: b0_2?,
        selector: VSubscriptionSelector?,
        onSelect: Function1<*, *>?,
        onChange: Function1<*, *>?,
        changed: Int,
    ) : this(theme, state, variationState, selectedState, indexState, selector, onSelect, onChange, changed, 5)

    /**
     * Builds variant 23, which only the fallback branch of invoke handles. Here changed comes
     * before onClick in the parameter list. The slots are trigger, state, scope, options, theme,
     * onClick, onHelpersChanged and content, in that order. The fallback reads scope from third
     * and the helpers callback from seventh.
     */
    constructor(
        trigger: X_2<*>?,
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope?,
        onHelpersChanged: Function0<*>?,
        options: ProductCellOptions?,
        state: ProductState?,
        theme: ProductCellTheme?,
        content: Function2<*, *, *>?,
        changed: Int,
        onClick: Function1<*, *>?,
    ) : this(trigger, state, scope, options, theme, onClick, onHelpersChanged, content, changed, 23)

    /**
     * Builds variant 6: trigger, scope, onHelpersChanged, card, outerComposer, label, onCopy and
     * code fill first to eighth. changed sits between card and outerComposer in the parameters,
     * but it is stored in its own field, not in a slot.
     */
    constructor(
        trigger: X_2<*>?,
        scope: androidx.constraintlayout.compose.ConstraintLayoutScope?,
        onHelpersChanged: Function0<*>?,
        card: VVirtualWalletCard?,
        changed: Int,
        outerComposer: Composer?,
        label: String?,
        onCopy: Function1<*, *>?,
        code: String?,
    ) : this(trigger, scope, onHelpersChanged, card, outerComposer, label, onCopy, code, changed, 6)

    /**
     * Builds variant 21 in argument order. The three no-argument callbacks in sixth to eighth are
     * forwarded to BasketScreens.checkoutBar.
     */
    constructor(
        summary: ViewState?,
        model: BasketViewModel?,
        checkoutState: CheckoutState?,
        activity: FragmentActivity?,
        type: CheckoutType?,
        onCheckout: Function0<*>?,
        onContinue: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int,
    ) : this(summary, model, checkoutState, activity, type, onCheckout, onContinue, onDismiss, changed, 21)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Serves as the identity sentinel for values read back with composerImpl.L(). When L()
        // returns this exact object, the cached constraint or click handler is rebuilt and handed
        // to f0, even if no ref or input reports a change.
        val empty = k0.l.a
        when (variant) {
            // Variants 0, 2 to 5 and 7 to 22 share one shape. They set bit 0 of changed, pass the
            // result through k0.d_2.c0 and forward the eight slots with that value. For example, a
            // changed of 0x0c00 reaches c0 as 0x0c01. A slot that holds another type, or null
            // where the target type is non-null, fails at its cast. Variant 0 has no secondary
            // constructor here, so it can only be built through the primary one.
            0 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                CommonCards.productCard(
                    first as Modifier, second as ProductState, third as ProductCardOrientation,
                    fourth as ProductCellOptions, fifth as ProductCellTheme, sixth as (Any?) -> Unit,
                    seventh as (Any?) -> Unit, eighth as (Any?) -> Unit, composer, updatedFlags,
                )
            }
            // Uses the same first five types as variant 0 but forwards a different last three: the
            // seventh slot as a Composer function, the eighth as a two-argument function and the
            // sixth last. This matches the slot shift made by the first secondary constructor.
            1 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                CellLayouts.orientedCell(
                    first as Modifier, second as ProductState, third as ProductCardOrientation,
                    fourth as ProductCellOptions, fifth as ProductCellTheme, seventh as Function2<Composer, Int, Unit>,
                    eighth as (Any?, Any?) -> Unit, sixth as (Any?) -> Unit, composer, updatedFlags,
                )
            }
            // The Map in second is forwarded unchanged. Its key and value types are not checked
            // here, because the cast is only to Map<*, *>.
            2 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ModuleSection.content(
                    first as ModuleConfig, second as Map<*, *>, third as (Any?) -> Unit, fourth as (Any?) -> Unit,
                    fifth as (Any?) -> Unit, sixth as (Any?, Any?) -> Unit, seventh as (Any?) -> Unit,
                    eighth as (Any?) -> Unit, composer, updatedFlags,
                )
            }
            // Forwards a VariantSelection and a ProductVariationState side by side. The
            // constructor that builds variant 3 keeps them in third and fifth.
            3 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ProductDetail.variantSection(
                    first as ModuleConfig, second as ProductState, third as VariantSelection,
                    fourth as ProductActions, fifth as ProductVariationState, sixth as Customer,
                    seventh as (Any?) -> Unit, eighth as () -> Unit, composer, updatedFlags,
                )
            }
            // All eight slots go to UserInputForm.content in slot order, so the constructor order
            // is the call order.
            4 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                UserInputForm.content(
                    first as ModuleConfig, second as ProductState, third as UserInputData, fourth as () -> Unit,
                    fifth as () -> Unit, sixth as () -> Unit, seventh as (Any?) -> Unit, eighth as (Any?) -> Unit,
                    composer, updatedFlags,
                )
            }
            // fourth and fifth carry the selected and index holders, typed X_2 and b0_2. These are
            // the same objects the constructor received, not copies made here.
            5 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                SubscriptionSelector.content(
                    first as SubscriptionSelectorTheme, second as ProductState, third as ProductVariationState,
                    fourth as X_2<*>, fifth as b0_2, sixth as VSubscriptionSelector, seventh as (Any?) -> Unit,
                    eighth as (Any?) -> Unit, composer, updatedFlags,
                )
            }
            // Lays out a card from its VVirtualWalletCard in fourth: a remote image, a bordered QR
            // code of the string in eighth, and a clickable column with an icon that calls the
            // onCopy callback.
            6 -> {
                // The body runs unless the low two bits of flags equal 2 and composer.C() is true.
                // In that case only composer.P() is called. For example, a flags of 2 or 6 passes
                // the first test, while 3 does not, so C() is never consulted for 3.
                if ((flags and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    (first as X_2<Unit>).value = Unit
                    val scope = second as androidx.constraintlayout.compose.ConstraintLayoutScope
                    // Records scope.b before scope.j() and the layout below. If the value differs
                    // at the end, the onHelpersChanged callback in third is passed to k0.d_2.h.
                    val helpersHashCode = scope.b
                    scope.j()
                    val composerImpl = composer
                    composerImpl.V(1391553229)
                    val refs = scope.h().b
                    // qrRef, buttonRef and imageRef are three successive results of refs.g().
                    // Reordering these lines changes which result each name holds, and with it
                    // which constraint each piece gets.
                    val qrRef = refs.g()
                    val buttonRef = refs.g()
                    val imageRef = refs.g()
                    val companion = Modifier.a
                    val imageModifier = Scopes.b(companion, imageRef, WalletConstraints.image)
                    val topStart = x0.b_2.a
                    // Starts the image node. Like every node in this method, it computes a measure
                    // policy, the current P hash, the m() locals and a modifier, and then runs the
                    // same setter sequence.
                    val imageMeasurePolicy = s.e(topStart, false)
                    val imageHash = composerImpl.P
                    val imageLocals = composerImpl.m()
                    val imageNodeModifier = x0.a_2.d(composerImpl, imageModifier)
                    val constructor = W0.j_2.b
                    composerImpl.Z()
                    // When composerImpl.O is true, a new node is created through l(constructor).
                    // Otherwise i0() is called instead. The setters below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    // The setters always run in this order: measure policy, locals, composite key
                    // hash and modifier. The hash setter runs only when O is true or the value
                    // read by L() differs from the hash captured above.
                    val setMeasurePolicy = W0.j_2.f
                    k0.d_2.X(composerImpl, imageMeasurePolicy, setMeasurePolicy)
                    val setLocals = W0.j_2.e
                    k0.d_2.X(composerImpl, imageLocals, setLocals)
                    val setCompositeKeyHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != imageHash) {
                        J1.c_2.s(imageHash, composerImpl, imageHash, setCompositeKeyHash)
                    }
                    val setModifier = W0.j_2.d
                    k0.d_2.X(composerImpl, imageNodeModifier, setModifier)
                    val card = fourth as VVirtualWalletCard
                    // A missing image or url becomes "" for the url argument. card.image is still
                    // passed alongside, null or not.
                    val url = card.image?.url ?: ""
                    AppImages.remoteImage(null, url, card.image, false, ContentScale.b, false, null, null, composerImpl, 25088, 233)
                    composerImpl.p(true)
                    composerImpl.V(322002668)
                    // Both f calls always run because Kotlin's Boolean or does not short-circuit.
                    // The constraint is rebuilt when either ref reports a change or nothing is
                    // cached yet. Replacing or with || would skip the buttonRef call whenever
                    // imageRef alone reports a change.
                    val refsChanged = composerImpl.f(imageRef) or composerImpl.f(buttonRef)
                    var qrConstraint = composerImpl.L()
                    if (refsChanged || qrConstraint === empty) {
                        qrConstraint = LinkedConstraint(imageRef, buttonRef, 2)
                        composerImpl.f0(qrConstraint)
                    }
                    composerImpl.p(false)
                    // The QR box is constrained by the cached LinkedConstraint first and then
                    // padded with the card's buttonPaddingStyle. The button column below gets the
                    // same padding.
                    val qrModifier = ProductDetail.padded(
                        Scopes.b(companion, qrRef, qrConstraint as (Any?) -> Unit),
                        card.buttonPaddingStyle,
                    )
                    // The QR border keeps its style but takes the corner radius converted to pixels.
                    val border = card.qrCode?.border
                    // With no border on the card's qrCode, qrBorder is null and Borders.withBorder
                    // receives null. Otherwise copy replaces only cornerRadius and keeps every
                    // other border field.
                    val qrBorder = if (border != null) {
                        val cornerBorder = card.qrCode?.border
                        val cornerRadius = if (cornerBorder != null) {
                            Dimensions.toPixels(cornerBorder.cornerRadius)
                        } else {
                            0
                        }
                        border.copy(cornerRadius = cornerRadius)
                    } else {
                        null
                    }
                    val borderedModifier = Borders.withBorder(qrModifier, qrBorder)
                    // The QR box reuses topStart and the same constructor and setters as the image
                    // node. Only the hash, locals and modifier are captured fresh for it.
                    val qrMeasurePolicy = s.e(topStart, false)
                    val qrHash = composerImpl.P
                    val qrLocals = composerImpl.m()
                    val qrNodeModifier = x0.a_2.d(composerImpl, borderedModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, qrMeasurePolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, qrLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != qrHash) {
                        J1.c_2.s(qrHash, composerImpl, qrHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composerImpl, qrNodeModifier, setModifier)
                    val backgroundModifier = androidx.compose.foundation.a_2.b(companion, Color.i, E0.P_2.a)
                    // qrSize sizes the QR image here and also one dimension of the copy icon
                    // further down, so changing it resizes both.
                    val qrSize = 120f
                    val qrImageModifier = androidx.compose.foundation.layout.c_2.n(backgroundModifier, qrSize)
                    val code = eighth as String
                    // The code is trimmed before encoding, so leading or trailing whitespace never
                    // reaches the QR content. ZXing's MARGIN hint of 0 asks for no quiet-zone
                    // border around the 120 by 120 matrix.
                    val matrix = K9.a_2(17)
                        .d(code.trim(), BarcodeFormat.QR_CODE, 120, 120, S8.z0_2.k(EncodeHintType.MARGIN, 0))
                    // Each of the 120 rows is turned into an IntStream of pixel values by
                    // QrRowPixels and flattened into one array. createBitmap needs at least 120 ×
                    // 120 = 14400 values, so the 120 in the range, the encode call and the bitmap
                    // size must agree. Encoding and bitmap creation run every time this body runs;
                    // nothing here keeps them between runs.
                    val bitmap = Bitmap.createBitmap(
                        IntStream.range(0, 120).flatMap(QrRowPixels(matrix)).toArray(),
                        120, 120, Bitmap.Config.ARGB_8888,
                    )
                    AppImages.bitmapImage(qrImageModifier, bitmap, false, null, composerImpl, 70)
                    composerImpl.p(true)
                    composerImpl.V(322027681)
                    val imageRefChanged = composerImpl.f(imageRef)
                    // The button constraint depends only on imageRef. It is rebuilt when
                    // f(imageRef) reports a change or no cached value exists yet.
                    var buttonConstraint = composerImpl.L()
                    if (imageRefChanged || buttonConstraint === empty) {
                        buttonConstraint = ConstrainBlock(imageRef, 18)
                        composerImpl.f0(buttonConstraint)
                    }
                    composerImpl.p(false)
                    val buttonModifier = Scopes.b(companion, buttonRef, buttonConstraint as (Any?) -> Unit)
                    composerImpl.V(322033112)
                    val label = sixth as String
                    val outerComposer = fifth as Composer
                    // Decides from bits 10 to 12 of changed whether label counts as changed. For
                    // 0x800, 0x800 xor 0xc00 is 0x400, which is not above 2048, but 0x800 and
                    // 0xc00 equals 2048, so the result is true without asking. For 0, the xor
                    // gives 3072, so outerComposer.f(label) decides. For 0xc00, both tests fail
                    // and the label counts as unchanged.
                    val labelChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && outerComposer.f(label) ||
                        (changed and 0xc00) == 2048
                    val onCopy = seventh as (Any?) -> Unit
                    // Applies the same rule to onCopy on bits 13 to 15. For example, 0x4000 counts
                    // as changed outright, 0x6000 counts as unchanged, and 0 or 0x8000 asks
                    // outerComposer.f(onCopy). Both f calls go to the Composer in fifth, not to
                    // composerImpl.
                    val callbackChanged = ((changed and 0xe000) xor 0x6000) > 16384 && outerComposer.f(onCopy) ||
                        (changed and 0x6000) == 16384
                    var onClick = composerImpl.L()
                    // The click handler is a CodeClick over label and onCopy. It is rebuilt only
                    // when one of them counts as changed or nothing is cached, so an unchanged
                    // label and callback keep the same handler object across runs.
                    if (callbackChanged || labelChanged || onClick === empty) {
                        onClick = CodeClick(label, onCopy)
                        composerImpl.f0(onClick)
                    }
                    composerImpl.p(false)
                    // The click behaviour is attached to the modifier before the padding is
                    // applied, inside the constraint for buttonRef.
                    val clickableModifier = ProductDetail.padded(
                        androidx.compose.foundation.a_2.e(buttonModifier, false, null, onClick as () -> Unit, 7),
                        card.buttonPaddingStyle,
                    )
                    // Emits the column holding the copy icon with the same node sequence as the
                    // image and QR boxes. Its measure policy comes from z_2.a.
                    val columnMeasurePolicy = z_2.a(m.c, x0.b_2.m, composerImpl, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnNodeModifier = x0.a_2.d(composerImpl, clickableModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    k0.d_2.X(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        J1.c_2.s(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                    }
                    k0.d_2.X(composerImpl, columnNodeModifier, setModifier)
                    // The painter comes from the resources provider in AppLocals. When it is null
                    // the column is still emitted but stays empty.
                    val icon = composerImpl.k(AppLocals.resources).painter(composerImpl)
                    composerImpl.V(1643981818)
                    if (icon != null) {
                        // The icon is sized from qrSize (120f) and 70f and has no content
                        // description.
                        M5.i_2.c(
                            icon, null,
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.r(companion, qrSize), 70f,
                            ),
                            null, null, 0f, null, composerImpl, 440, 120,
                        )
                    }
                    l1.p_2.t(composerImpl, false, true, false)
                    // Compares scope.b with the value recorded before scope.j(). Only when it
                    // differs is onHelpersChanged, read from third, passed to k0.d_2.h.
                    if (scope.b != helpersHashCode) {
                        k0.d_2.h(third as () -> Unit, composerImpl)
                    }
                }
            }
            // The ViewState cast here is app.lockscreen.ViewState, not the app.basket2.ViewState
            // used by variants 21 and 22 or the app.ui.compose4 one in variant 11.
            7 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                PasswordScreen.content(
                    first as app.lockscreen.ViewState, second as AppSettings, third as PasswordActions,
                    fourth as StorePasswordTheme, fifth as Action, sixth as NavigationAction,
                    seventh as NavigationAction, eighth as NavigationAction, composer, updatedFlags,
                )
            }
            // FormScreen.content receives three FormCallback values in fifth to seventh, in slot
            // order, and FormEvents last.
            8 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                FormScreen.content(
                    first as FormState, second as AppSettings, third as ActionHandler, fourth as FormFields,
                    fifth as FormCallback, sixth as FormCallback, seventh as FormCallback, eighth as FormEvents,
                    composer, updatedFlags,
                )
            }
            // This branch takes FormEvents second and five FormCallback values, unlike variant 8,
            // which takes them in another order. A variant number that does not match its slots
            // fails at the first mismatched cast.
            9 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                FormSections.section(
                    first as FormState, second as FormEvents, third as FormFields, fourth as FormCallback,
                    fifth as FormCallback, sixth as FormCallback, seventh as FormCallback, eighth as FormCallback,
                    composer, updatedFlags,
                )
            }
            // fourth is cast to A0.g_2 and forwarded as it is.
            10 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                EntryScreen.content(
                    first as Modifier, second as EntryState, third as EntryStyle, fourth as A0.g_2,
                    fifth as EntryAction, sixth as EntryCallback, seventh as EntryCallback, eighth as EntryCallback,
                    composer, updatedFlags,
                )
            }
            // Uses the app.ui.compose4.ViewState type. The other slots mirror variant 12, except
            // that first holds the theme instead of a Modifier.
            11 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                WishlistScreen.content(
                    first as WishlistTheme, second as app.ui.compose4.ViewState, third as ActionHandler, fourth as ItemHandler,
                    fifth as Action, sixth as Action, seventh as WishlistAction, eighth as ItemAction,
                    composer, updatedFlags,
                )
            }
            // Shares sixth to eighth with variant 11. The List in second is forwarded unchecked as
            // List<*>.
            12 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                WishlistItems.list(
                    first as Modifier, second as List<*>, third as WishlistTheme, fourth as ItemHandler,
                    fifth as Action, sixth as Action, seventh as WishlistAction, eighth as ItemAction,
                    composer, updatedFlags,
                )
            }
            // Variants 13 and 15 take identical slot types but call different functions,
            // CategoryList.rows and CellLayouts.categoryRows. The variant number is the only thing
            // that picks between them.
            13 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                CategoryList.rows(
                    first as Modifier, second as ListCellTheme, third as ListSeparatorTheme, fourth as Category,
                    fifth as List<*>, sixth as Category, seventh as Action, eighth as CategoryAction,
                    composer, updatedFlags,
                )
            }
            // The List<*> in fifth sits between an Action and an ActionHandler. Keep that position
            // when building this variant through the primary constructor.
            14 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ListingScreen.content(
                    first as Modifier, second as ListingState, third as SelectionAction, fourth as Action,
                    fifth as List<*>, sixth as ActionHandler, seventh as ListOptions, eighth as AppSettings,
                    composer, updatedFlags,
                )
            }
            // Same slot types as variant 13, forwarded to CellLayouts.categoryRows.
            15 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                CellLayouts.categoryRows(
                    first as Modifier, second as ListCellTheme, third as ListSeparatorTheme, fourth as Category,
                    fifth as List<*>, sixth as Category, seventh as Action, eighth as CategoryAction,
                    composer, updatedFlags,
                )
            }
            // Takes two Modifiers, in first and second, followed by the list and its themes.
            16 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                CommonCards.labeledList(
                    first as Modifier, second as Modifier, third as List<*>, fourth as ListTheme,
                    fifth as LabelTheme, sixth as Action, seventh as ListSeparatorTheme, eighth as LabelAction,
                    composer, updatedFlags,
                )
            }
            // Variants 17 and 18 differ in layout and slots. The list variant inserts an
            // ActionHandler in third, which pushes ProductListState and AppSettings one slot later
            // and drops the theme.
            17 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ProductListScreens.grid(
                    first as CatalogState, second as ResourceProvider, third as ProductListState,
                    fourth as AppSettings, fifth as ProductListTheme, sixth as NavigationAction,
                    seventh as NavigationAction, eighth as NavigationAction, composer, updatedFlags,
                )
            }
            // Unlike the grid, ProductListScreens.list gets no ProductListTheme. The three
            // NavigationAction values still fill sixth to eighth.
            18 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ProductListScreens.list(
                    first as CatalogState, second as ResourceProvider, third as ActionHandler,
                    fourth as ProductListState, fifth as AppSettings, sixth as NavigationAction,
                    seventh as NavigationAction, eighth as NavigationAction, composer, updatedFlags,
                )
            }
            // third is forwarded as the fifth argument because the variant 19 constructor stores
            // content in third.
            19 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                ProductCellView.cell(
                    first as Modifier, second as ProductState, fourth as ProductCellOptions,
                    fifth as ProductCellTheme, third as (Any?, Any?) -> Unit, sixth as (Any?) -> Unit,
                    seventh as (Any?) -> Unit, eighth as (Any?) -> Unit, composer, updatedFlags,
                )
            }
            // Every slot is forwarded in order. The no-argument onDismiss in eighth comes last
            // before the composer.
            20 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                BasketScreens.content(
                    first as BasketViewModel, second as FragmentActivity, third as CheckoutState, fourth as ActionHandler,
                    fifth as ProductActions, sixth as CheckoutHandler, seventh as Router, eighth as () -> Unit,
                    composer, updatedFlags,
                )
            }
            // Uses app.basket2.ViewState in first. CheckoutType in fifth chooses nothing here; it
            // is only forwarded.
            21 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                BasketScreens.checkoutBar(
                    first as ViewState, second as BasketViewModel, third as CheckoutState, fourth as FragmentActivity,
                    fifth as CheckoutType, sixth as () -> Unit, seventh as () -> Unit, eighth as () -> Unit,
                    composer, updatedFlags,
                )
            }
            // onUpdate in seventh is a one-argument function, while eighth is the two-argument
            // content function.
            22 -> {
                val updatedFlags = k0.d_2.c0(1 or changed)
                BasketList.items(
                    first as Modifier, second as BasketTheme, third as ViewState, fourth as (Any?) -> Unit,
                    fifth as (Any?) -> Unit, sixth as (Any?) -> Unit, seventh as (Any?) -> Unit,
                    eighth as (Any?, Any?) -> Unit, composer, updatedFlags,
                )
            }
            else -> {
                // Handles variant 23 and any value outside 0 to 22. It lays out a product row: a
                // header with an optional charity title and optional remove button, the product
                // name, a details column, and a footer with price and quantity. The same flags and
                // C() test as variant 6 decides whether only P() is called.
                if ((flags and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    (first as X_2<Unit>).value = Unit
                    // Here the scope comes from third, and the callback compared against scope.b
                    // at the end comes from seventh. This matches the slot order of the variant 23
                    // constructor.
                    val scope = third as androidx.constraintlayout.compose.ConstraintLayoutScope
                    val helpersHashCode = scope.b
                    scope.j()
                    val composerImpl = composer
                    composerImpl.V(-1602442913)
                    val refs = scope.h().b
                    // Five successive refs are taken. The header and title both hang off
                    // removeRef, details off titleRef and the footer off detailsRef, so the
                    // vertical chain follows this ref order.
                    val headerRef = refs.g()
                    val titleRef = refs.g()
                    val removeRef = refs.g()
                    val detailsRef = refs.g()
                    val footerRef = refs.g()
                    val companion = Modifier.a
                    val options = fourth as ProductCellOptions
                    // The header's constraint is built fresh on each run as HeaderConstraint(21,
                    // options, removeRef). Unlike the title, details and footer constraints, it is
                    // not cached through L() and f0.
                    val headerModifier = androidx.compose.foundation.layout.c_2.t(
                        Scopes.b(companion, headerRef, HeaderConstraint(21, options, removeRef)),
                    )
                    val start = m.a
                    val centerVertically = x0.b_2.k
                    // The header is a row with start arrangement and vertical centring, emitted
                    // with the same node and setter sequence used throughout this method.
                    val headerMeasurePolicy = u0_2.b(start, centerVertically, composerImpl, 54)
                    val headerHash = composerImpl.P
                    val headerLocals = composerImpl.m()
                    val headerNodeModifier = x0.a_2.d(composerImpl, headerModifier)
                    val constructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, headerMeasurePolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, headerLocals, W0.j_2.e)
                    val setHeaderHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != headerHash) {
                        J1.c_2.s(headerHash, composerImpl, headerHash, setHeaderHash)
                    }
                    k0.d_2.X(composerImpl, headerNodeModifier, W0.j_2.d)
                    val state = second as ProductState
                    // Only the first meta field whose key matches is used, and later duplicates
                    // are ignored. With no match, or a null value, no charity text is drawn.
                    val charityTitle = state.metaFields.firstOrNull { it.key == "product-charity-key-title" }?.value
                    composerImpl.V(-1150098916)
                    // The theme may be null. Then each TextBlock receives a null style argument
                    // rather than the branch skipping the text.
                    val theme = fifth as ProductCellTheme?
                    if (charityTitle != null) {
                        TextBlock(
                            null, null, 0, 0, charityTitle, theme?.attributeDescription,
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.V(-1160045208)
                    val removeCartButtonEnabled = options.isRemoveCartButtonEnabled
                    val rowScope = x0_2.a
                    // When the remove button is disabled, removeRef is still created and still
                    // anchors the header and title, but no content is bound to it.
                    if (removeCartButtonEnabled) {
                        val removeModifier = androidx.compose.foundation.layout.c_2.t(
                            Scopes.b(companion, removeRef, BasketCellConstraints.removeButton),
                        )
                        val removeMeasurePolicy = u0_2.b(m.b, centerVertically, composerImpl, 54)
                        val removeHash = composerImpl.P
                        val removeLocals = composerImpl.m()
                        val removeNodeModifier = x0.a_2.d(composerImpl, removeModifier)
                        val removeConstructor = W0.j_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(removeConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        k0.d_2.X(composerImpl, removeMeasurePolicy, W0.j_2.f)
                        k0.d_2.X(composerImpl, removeLocals, W0.j_2.e)
                        val setRemoveHash = W0.j_2.g
                        if (composerImpl.O || composerImpl.L() != removeHash) {
                            J1.c_2.s(removeHash, composerImpl, removeHash, setRemoveHash)
                        }
                        k0.d_2.X(composerImpl, removeNodeModifier, W0.j_2.d)
                        // N.f_2.b is called with rowScope.b(companion, 1f, true) before the remove
                        // button in the same row.
                        N.f_2.b(composerImpl, rowScope.b(companion, 1f, true))
                        val content = eighth as (Any?, Any?) -> Unit
                        // Moves bits 13 to 15 of changed down to bits 10 to 12 and adds 0x46. For
                        // example, a changed of 0xe000 becomes 0x1c00, and the result is 0x1c46.
                        CartButtons.remove(companion, state, 0, content, composerImpl, ((changed shr 3) and 0x1c00) or 0x46)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.V(-1160019814)
                    val removeRefChanged = composerImpl.f(removeRef)
                    var titleConstraint = composerImpl.L()
                    // The title constraint depends only on removeRef. It is rebuilt when
                    // f(removeRef) reports a change or nothing is cached.
                    if (removeRefChanged || titleConstraint === empty) {
                        titleConstraint = ConstrainBlock(removeRef, 22)
                        composerImpl.f0(titleConstraint)
                    }
                    composerImpl.p(false)
                    // The product name uses theme?.subtitle and the two 2 arguments. The
                    // constraint is the cached value read above.
                    TextBlock(
                        Scopes.b(companion, titleRef, titleConstraint as (Any?) -> Unit), null, 2, 2, state.productName,
                        theme?.subtitle, null, null, null, null, false, 0, null,
                        false, null, composerImpl, 265600, 6, 31682,
                    )
                    composerImpl.V(-1160006477)
                    val titleRefChanged = composerImpl.f(titleRef)
                    var detailsConstraint = composerImpl.L()
                    // The details constraint hangs off titleRef and follows the same
                    // cache-and-rebuild rule as the title.
                    if (titleRefChanged || detailsConstraint === empty) {
                        detailsConstraint = ConstrainBlock(titleRef, 23)
                        composerImpl.f0(detailsConstraint)
                    }
                    composerImpl.p(false)
                    val detailsModifier = Scopes.b(companion, detailsRef, detailsConstraint as (Any?) -> Unit)
                    // The details column reuses the z_2.a measure policy built the same way as the
                    // wallet card's button column.
                    val detailsMeasurePolicy = z_2.a(m.c, x0.b_2.m, composerImpl, 0)
                    val detailsHash = composerImpl.P
                    val detailsLocals = composerImpl.m()
                    val detailsNodeModifier = x0.a_2.d(composerImpl, detailsModifier)
                    val detailsConstructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(detailsConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, detailsMeasurePolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, detailsLocals, W0.j_2.e)
                    val setDetailsHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != detailsHash) {
                        J1.c_2.s(detailsHash, composerImpl, detailsHash, setDetailsHash)
                    }
                    k0.d_2.X(composerImpl, detailsNodeModifier, W0.j_2.d)
                    composerImpl.V(-1150046650)
                    // The variation name and the note are drawn only when basketQuantity is
                    // ProductQuantityState.Known. Any other state hides both, even if state.note
                    // is set. A null variationName becomes "" through orEmpty.
                    val known = state.basketQuantity as? ProductQuantityState.Known
                    composerImpl.V(-1150044122)
                    if (known != null) {
                        TextBlock(
                            null, null, 2, 1, known.variationName.orEmpty(),
                            theme?.variation, null, null, null, null, false, 0, null,
                            false, null, composerImpl, 265600, 6, 31683,
                        )
                        val note = state.note
                        composerImpl.V(-673628411)
                        // The note shows under the variation name only when it is non-null, with
                        // the attributeDescription style.
                        if (note != null) {
                            TextBlock(
                                null, null, 2, 1, note, theme?.attributeDescription,
                                null, null, null, null, false, 0, null, false, null, composerImpl, 265600, 6, 31683,
                            )
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                    composerImpl.p(false)
                    // Uses the same first-match rule as the charity title. With no entry for this
                    // key, or a null value, no bid-time text is drawn.
                    val bidTime = state.metaFields.firstOrNull { it.key == "user-bid-time" }?.value
                    composerImpl.V(-1150018988)
                    if (bidTime != null) {
                        TextBlock(
                            null, null, 0, 0, bidTime, theme?.attributeDescription,
                            null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 6, 31695,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.V(-1159963611)
                    val detailsRefChanged = composerImpl.f(detailsRef)
                    var footerConstraint = composerImpl.L()
                    // The footer is cached against detailsRef only, so the last link of the chain
                    // runs from details to footer.
                    if (detailsRefChanged || footerConstraint === empty) {
                        footerConstraint = ConstrainBlock(detailsRef, 24)
                        composerImpl.f0(footerConstraint)
                    }
                    composerImpl.p(false)
                    val footerModifier = Scopes.b(companion, footerRef, footerConstraint as (Any?) -> Unit)
                    // The footer row uses start arrangement and vertical centring like the header,
                    // but passes 48 instead of 54 to u0_2.b.
                    val footerMeasurePolicy = u0_2.b(m.a, centerVertically, composerImpl, 48)
                    val footerHash = composerImpl.P
                    val footerLocals = composerImpl.m()
                    val footerNodeModifier = x0.a_2.d(composerImpl, footerModifier)
                    val footerConstructor = W0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(footerConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    k0.d_2.X(composerImpl, footerMeasurePolicy, W0.j_2.f)
                    k0.d_2.X(composerImpl, footerLocals, W0.j_2.e)
                    val setFooterHash = W0.j_2.g
                    if (composerImpl.O || composerImpl.L() != footerHash) {
                        J1.c_2.s(footerHash, composerImpl, footerHash, setFooterHash)
                    }
                    k0.d_2.X(composerImpl, footerNodeModifier, W0.j_2.d)
                    // The price comes first in the footer row, followed by the same N.f_2.b call
                    // used in the remove row.
                    BasketCellParts.price(576, composerImpl, null, state, theme)
                    N.f_2.b(composerImpl, rowScope.b(companion, 1f, true))
                    val bottom = x0.b_2.l
                    val element = VerticalAlignElement(bottom)
                    val content = eighth as (Any?, Any?) -> Unit
                    // Keeps bits 13 to 15 and 16 to 18 of changed where they are and adds 0x1240.
                    // For example, 0x2c000 gives 0xc000 or 0x1240 or 0x20000, which is 0x2d240.
                    // The remove button instead shifts its bits down by three. sixth and the
                    // content in eighth are both forwarded here.
                    BasketCellParts.quantity(
                        (changed and 0xe000) or 0x1240 or (changed and 0x70000), composerImpl, element, state, theme,
                        options, sixth as (Any?) -> Unit, content,
                    )
                    composerImpl.p(true)
                    composerImpl.p(false)
                    // The fallback's counterpart to the end check in variant 6: a changed scope.b
                    // sends the seventh slot, onHelpersChanged from the variant 23 constructor, to
                    // k0.d_2.h.
                    if (scope.b != helpersHashCode) {
                        k0.d_2.h(seventh as () -> Unit, composerImpl)
                    }
                }
            }
        }
    }
}
