/*
 * Runs one of several single-argument bodies, picked by caseIndex: two wrappers around e_2 calls
 * that can turn a false result into null, four routines that place Placeables (an array laid out
 * by index, wrapped rows, and a text field shifted horizontally or vertically), a phone-number
 * TextFieldValue filter, a builder for a ViewStateUpdater effect, a recorder of StateObject read
 * depths, and a factory that builds and binds a basket cell view. The four captured values are
 * read back as first, second, third and number, then cast to whatever the chosen case needs, so
 * each caseIndex must be created with captures of matching types or invoke fails with
 * ClassCastException. The class holds only vals; any state a case changes, such as X_2 holders,
 * the MutableObjectIntMap or the scroller position, is passed in through the captures. The
 * secondary constructors only reorder arguments or fix caseIndex to 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.basket.cell

import C0.e_2
import C0.w_2
import N.G0_2
import N.t0
import W.B0_2
import W.D0_2
import W.O0_2
import W.S_2
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.core2.ConfigProvider
import b0.E1_2
import basket.BasketItem
import basket.BasketRepository
import basketcell.BasketItemView
import basketcell.StandardBasketItemView
import dagger.hilt.android.components.ViewComponent
import com.dorravex.android.ui.basket.ProductVariationButton
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.ui.product.card.legacy.BookmarkView
import currency.CurrencyHandlerImpl
import databinding.ProductCellBinding
import di.ActivityComponentImpl
import di.SingletonComponentImpl
import di.ViewComponentImpl
import discount.DiscountFormatter
import form.FormField
import app.shared.util.AppUtils
import k0.C_2
import k0.F_2
import k0.P0_2
import k0.X_2
import k0.b0_2
import kotlin.Unit
import kotlin.collections.CollectionsKt_K as CollectionsKt
import kotlin.collections.D_2
import kotlin.text.StringsKt_K as StringsKt
import login.LoginFieldHandler
import price.PriceColorUtils
import pricing.VennConfig
import app.prefs.ScreenOrigin
import spans.SpanUtils
import state.BasketState
import app.support2.AppSupportUtilsStatic as AppSupportUtils
import app.compose.util.UiUtils
import viewstate.ViewStateUpdater
import k0.*
import wishlist.WishlistRepository
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection

/** Several single-argument functions in one class; [caseIndex] selects the body that runs. */
class BasketCellBinder(
    @JvmField val capturedB: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val capturedD: Int,
    @JvmField val position: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes position before capturedD and forwards both to the primary constructor in its order,
     * so callers can use either argument order and get the same object.
     */
    constructor(
        capturedB: Any?,
        capturedE: Any?,
        position: Any?,
        capturedD: Int,
        caseIndex: Int,
    ) : this(capturedB, capturedE, capturedD, position, caseIndex)

    /**
     * Builds the row-placement function: caseIndex is fixed to 7, rows go into capturedB,
     * measureScope into capturedE, width into capturedD and rowOffsets into position. Case 7 reads
     * them back in those roles, using width as the total size handed to the arrangement and
     * rowOffsets as each row's y.
     */
    constructor(
        rows: ArrayList<*>,
        measureScope: MeasureScope,
        width: Int,
        rowOffsets: ArrayList<*>,
    ) : this(rows, measureScope, width, rowOffsets, 7)

    /**
     * The captured values are copied into locals once and each case casts only the ones it uses;
     * p1 is cast to the case's receiver type, such as a PlacementScope, TextFieldValue, Context or
     * F_2.
     */
    override fun invoke(p1: Any?): Any? {
        val number = capturedD
        val second = capturedE
        val third = position
        val first = capturedB
        when (caseIndex) {
            0 -> {
                val scope = p1 as BeyondBoundsLayout.BeyondBoundsScope
                val rect = third as A0.g_2
                // The Boolean from e_2.H passes through unchanged unless it is false and scope.a()
                // returns true. In that one combination the result is null instead of false, so a
                // caller receives three distinct outcomes: true, false, or null.
                val found = e_2.H(first as w_2, second as w_2, number, rect)
                val result = found
                return if (!found && scope.a()) null else result
            }

            1 -> {
                val scope = p1 as BeyondBoundsLayout.BeyondBoundsScope
                // Same rule as case 0, but the fourth argument is cast to Rect and the number
                // comes first.
                val found = e_2.G(number, third as A0.g_2, first as w_2, second as Rect)
                val result = found
                return if (!found && scope.a()) null else result
            }

            // Places every placeable in array order. The x coordinate comes from the IntArray in
            // third at the same index. The y coordinate comes from the alignment in the
            // placeable's parent data when that is a t0 with a non-null c, and otherwise from
            // measurePolicy.b.a. Both receive the gap number minus placeable.b; with number 100
            // and placeable.b 40, that gap is 60.
            2 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val placeables = first as Array<Placeable>
                var index = 0
                for (placeable in placeables) {
                    val nextIndex = index + 1
                    val parentData = placeable.p()
                    val rowData: t0? = if (parentData is t0) parentData else null
                    val measurePolicy = second as MeasurePolicy
                    val alignment: N.f_2_? = rowData?.c
                    // The elvis covers two cases, parent data that is not a t0 and a t0 whose c is
                    // null. Either one falls back to the measure policy with a start value of 0.
                    val offset =
                        alignment?.d(number - placeable.b, LayoutDirection.Ltr)
                            ?: (measurePolicy.b.a(0, number - placeable.b))
                    // The x index rises in step with the loop, so the IntArray must have at least
                    // as many entries as the placeable array, or indexing throws.
                    U_2_.d(placementScope, placeable, (third as IntArray)[index], offset)
                    index = nextIndex
                }
                return Unit
            }

            3 -> {
                // Filters edits to a phone field whose prefix is first and whose length bound is
                // number. Every branch stores a value in the X_2 state and then reports text to
                // the callback under FormField.PHONE_NUMBER, so the stored value and the reported
                // text change together on each edit.
                val newValue = p1 as TextFieldValue
                val text = newValue.a.a
                val length = text.length
                val callback = second as LoginFieldHandler
                val state = third as X_2<Any?>
                val annotatedText = newValue.a
                val prefix = first as String?
                if (length > 0 && prefix != null) {
                    // Only a text of exactly one character gets the prefix added, and only when
                    // that character is a digit. With prefix "+44" and input "7", the field
                    // becomes "+447", the selection collapses to index 4 so the cursor sits at the
                    // end, and "+447" is reported. A single non-digit passes through unchanged.
                    if (text.length == 1) {
                        if (TextUtils.isDigitsOnly(text)) {
                            val prefixed = prefix + text
                            val prefixedLength = (prefix + text).length
                            val selection = UiUtils.textRange(prefixedLength, prefixedLength)
                            val prefixedValue = l1.z_2(prefixed, selection, 4)
                            state.setValue(prefixedValue)
                            callback.invoke(FormField.PHONE_NUMBER, prefix + text)
                        } else {
                            state.setValue(newValue)
                            callback.invoke(FormField.PHONE_NUMBER, annotatedText.a)
                        }
                    } else if (text.length == prefix.length && text.equals(prefix)) {
                        val emptyValue = l1.z_2("", 0L, 6)
                        state.setValue(emptyValue)
                        callback.invoke(FormField.PHONE_NUMBER, "")
                    } else if (TextUtils.isDigitsOnly(StringsKt.S(prefix, text))) {
                        val limited = kotlin.text.A_2.E(number, annotatedText.a)
                        val currentText = annotatedText.a
                        val limitedLength = kotlin.text.A_2.E(number, currentText).length
                        val selection = UiUtils.textRange(limitedLength, limitedLength)
                        val limitedValue = l1.z_2(limited, selection, 4)
                        state.setValue(limitedValue)
                        callback.invoke(FormField.PHONE_NUMBER, kotlin.text.A_2.E(number, currentText))
                    } else {
                        state.setValue(newValue)
                        callback.invoke(FormField.PHONE_NUMBER, annotatedText.a)
                    }
                } else {
                    // A null prefix or an empty text skips all rewriting, so without a prefix the
                    // field behaves like a plain text field.
                    state.setValue(newValue)
                    callback.invoke(FormField.PHONE_NUMBER, annotatedText.a)
                }
                return Unit
            }

            // Places a text field that scrolls horizontally. The cursor rectangle is computed from
            // the cursor offset, scrollModifier.c, the current TextLayoutResult (null when the
            // layout holder returns null) and the real layout direction. It is handed to
            // scrollerPosition together with number and the placeable's a.
            4 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val scrollModifier = second as S_2
                val cursorOffset = scrollModifier.b
                val layoutResult = scrollModifier.d.invoke()
                val textLayout: TextLayoutResult? = layoutResult?.a
                val measureScope = first as MeasureScope
                val rtl = measureScope.getLayoutDirection() == LayoutDirection.Rtl
                val placeable = third as Placeable
                val cursorRect = W.X_2.l(measureScope, cursorOffset, scrollModifier.c, textLayout, rtl, placeable.a)
                val orientation = Orientation.Horizontal
                val placeableWidth = placeable.a
                val scrollerPosition: B0_2 = scrollModifier.a
                scrollerPosition.a(orientation, cursorRect, number, placeableWidth)
                // The content is shifted left by the rounded value of scrollerPosition.a.f(). For
                // example, 12.6 places it at x = -13, while 12.5 gives -12 because Math.round
                // rounds halves up.
                U_2_.f(placementScope, placeable, Math.round(-scrollerPosition.a.f()), 0)
                return Unit
            }

            // This is the vertical form of case 4. The direction flag passed to W.X_2.l is always
            // false, the placeable's b is used instead of its a, and the negated rounded offset
            // moves the content along y while x stays 0.
            5 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val scrollModifier = second as O0_2
                val cursorOffset = scrollModifier.b
                val layoutResult = scrollModifier.d.invoke()
                val textLayout: TextLayoutResult? = layoutResult?.a
                val placeable = third as Placeable
                val cursorRect = W.X_2.l(first as MeasureScope, cursorOffset, scrollModifier.c, textLayout, false, placeable.a)
                val orientation = Orientation.Vertical
                val placeableHeight = placeable.b
                val scrollerPosition: B0_2 = scrollModifier.a
                scrollerPosition.a(orientation, cursorRect, number, placeableHeight)
                U_2_.f(placementScope, placeable, 0, Math.round(-scrollerPosition.a.f()))
                return Unit
            }

            // Packs the captured view, the Ref, number and the b0_2 state into a ViewStateUpdater.
            // It then wraps that updater with the same view in E1_2 and returns the result inside
            // G0_2. The F_2 receiver is only cast.
            6 -> {
                val scope = p1 as F_2
                val state = third as b0_2
                val view = first as View
                val owner = second as Ref<Any?>
                val updater = ViewStateUpdater(view, owner, number, state)
                val effect = E1_2(view, updater)
                return G0_2(effect, 8)
            }

            // Lays out wrapped rows one at a time. Each row is a List of Placeables, and the y for
            // every item in row r is entry r of the rowOffsets list. That list must therefore have
            // at least as many entries as there are rows.
            7 -> {
                val placementScope = p1 as Placeable.PlacementScope
                val rows = first as ArrayList<*>
                val size = rows.size
                for (rowIndex in 0 until size) {
                    val row = rows[rowIndex] as List<*>
                    val rowSize = row.size
                    val widths = IntArray(rowSize)
                    val measureScope = second as MeasureScope
                    for (itemIndex in 0 until rowSize) {
                        // Each width is the placeable's a, plus the gap measureScope.E(h0.g_2.c)
                        // for items whose index is below D_2.k(row). The arrangement therefore
                        // sees each item's trailing gap as part of the item.
                        widths[itemIndex] =
                            (row[itemIndex] as Placeable).a + if (itemIndex < D_2.k(row)) measureScope.E(h0.g_2.c) else 0
                    }
                    val arrangement = N.m.b
                    val positions = IntArray(rowSize) { 0 }
                    val layoutDirection = measureScope.getLayoutDirection()
                    // The arrangement N.m.b writes one x position per item into positions. It uses
                    // capturedD as the total size and respects the layout direction, so the same
                    // widths can yield mirrored positions in right-to-left layouts.
                    arrangement.g(measureScope, this.capturedD, widths, layoutDirection, positions)
                    val itemCount = row.size
                    for (itemIndex in 0 until itemCount) {
                        U_2_.d(
                            placementScope,
                            row[itemIndex] as Placeable,
                            positions[itemIndex],
                            ((third as ArrayList<*>)[rowIndex] as Number).toInt())
                    }
                }
                return Unit
            }

            8 -> {
                // A read of the C_2 object in first by its own calculation is rejected at once by
                // throwing, before anything is recorded.
                if (p1 === first as C_2<*>) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                // Keeps the smallest depth seen for each StateObject read. A value not yet recorded
                // compares against Int.MAX_VALUE, so the first depth always wins. With 3 stored, a
                // later depth of 5 leaves 3 and a depth of 1 replaces it.
                if (p1 is StateObject) {
                    // The depth is measured relative to number. With (second as s0.c_2).a equal to
                    // 7 and number equal to 4, the read is stored at depth 3.
                    val depth = (second as s0.c_2).a - number
                    val readLevels = third as MutableObjectIntMap<Any>
                    // A negative slot from the map lookup is treated as no entry yet.
                    val slot = readLevels.c(p1)
                    readLevels.g(
                        Math.min(
                            depth,
                            if (slot >= 0) readLevels.c[slot] else Int.MAX_VALUE),
                        p1)
                }
                return Unit
            }

            else -> {
                // Builds a complete basket cell for the item in second, using number as the item's
                // position in the list. Style 0 is chosen only when getBasketV2 is false and
                // getBasketCellStyle is exactly "standard". For example, basketV2 false with style
                // "compact" still gives style 1, which is handled by the BasketItemView branch
                // further down.
                val context = p1 as Context
                val appConfig = first as ConfigProvider
                val cellStyle = if (!appConfig.settings().getBasketV2() &&
                    appConfig.settings().getBasketCellStyle() == "standard"
                ) 0 else 1
                val basketState: P0_2<*> = third as X_2<Any?>
                val basketItem = second as BasketItem
                val quantity = basketItem.quantity
                val product: Product = basketItem.product
                val layout: FrameLayout
                if (cellStyle == 0) {
                    val itemView = StandardBasketItemView(context, null, 0, 0)
                    layout = itemView
                    // Field injection of the view's dependencies, done once.
                    if (!itemView.injected) {
                        itemView.injected = true
                        // The view's generated component has to be a ViewComponentImpl, or the
                        // cast throws. Each dependency is pulled from either the activity-level or
                        // the singleton-level component. PriceColorUtils is constructed here from
                        // the VennConfig rather than taken from a provider.
                        val component =
                            (itemView.generatedComponent() as ViewComponent) as ViewComponentImpl
                        val activityComponent = component.activityComponent
                        itemView.navigator = activityComponent.navigator()
                        val singletonComponent = component.singletonComponent
                        itemView.vennConfig = singletonComponent.appConfigProvider.get() as VennConfig
                        itemView.currencyHandler = SingletonComponentImpl.currencyHandler(singletonComponent)
                        itemView.localFormat = ActivityComponentImpl.localFormat(activityComponent)
                        itemView.basketManager = singletonComponent.basketManagerProvider.get() as BasketRepository
                        itemView.eventTracker = singletonComponent.eventTrackerProvider.get() as AnalyticsTracker
                        val injectedConfig = singletonComponent.appConfigProvider.get() as VennConfig
                        itemView.priceColorUtils = PriceColorUtils(injectedConfig)
                        itemView.wishlistManager = singletonComponent.wishlistManagerProvider.get() as WishlistRepository
                        itemView.imagePreferenceContext =
                            singletonComponent.imagePreferenceContextProvider.get() as ImagePreferenceContext
                    }
                    // The row layout is inflated without attaching it to the parent and then added
                    // by hand, so the StandardBasketItemView becomes the parent of the inflated
                    // view.
                    val view = LayoutInflater.from(layout.getContext())
                        .inflate(2131558885, layout, false)
                    layout.addView(view)
                    // missingId always holds the id about to be looked up, and each successful
                    // lookup advances it to the next id. If any lookup returns null, control drops
                    // out of the nested ifs to the throw below, whose message names the resource
                    // of the first id that was missing.
                    var missingId = 2131361983
                    val bookmarkTextView = a.a_2.N(2131361983, view) as TextView?
                    if (bookmarkTextView != null) {
                        missingId = 2131362070
                        val bookmarkView = a.a_2.N(2131362070, view) as BookmarkView?
                        if (bookmarkView != null) {
                            // The inflated root serves twice in the binding, once as the root and
                            // once as the clickable layout.
                            val clickableLayout = view as ConstraintLayout
                            missingId = 2131362888
                            val dividerView = a.a_2.N(2131362888, view)
                            if (dividerView != null) {
                                missingId = 2131363300
                                val imageView = a.a_2.N(2131363300, view) as ImageView?
                                if (imageView != null) {
                                    missingId = 2131363407
                                    val lowInStockTextView = a.a_2.N(2131363407, view) as TextView?
                                    if (lowInStockTextView != null) {
                                        missingId = 2131363412
                                        // The Space is only checked for presence; it is not passed
                                        // into the binding.
                                        if ((a.a_2.N(2131363412, view) as Space?) != null) {
                                            missingId = 2131363625
                                            val priceTextView = a.a_2.N(2131363625, view) as TextView?
                                            if (priceTextView != null) {
                                                missingId = 2131363644
                                                val quantityView =
                                                    a.a_2.N(2131363644, view) as QuantityPickerView?
                                                if (quantityView != null) {
                                                    missingId = 2131363870
                                                    val nameTextView =
                                                        a.a_2.N(2131363870, view) as TextView?
                                                    if (nameTextView != null) {
                                                        missingId = 2131363962
                                                        val variationTextView =
                                                            a.a_2.N(2131363962, view) as TextView?
                                                        if (variationTextView != null) {
                                                            val binding = ProductCellBinding(
                                                                clickableLayout,
                                                                bookmarkTextView,
                                                                bookmarkView,
                                                                clickableLayout,
                                                                dividerView,
                                                                imageView,
                                                                lowInStockTextView,
                                                                priceTextView,
                                                                quantityView,
                                                                nameTextView,
                                                                variationTextView)
                                                            itemView.binding = binding
                                                            // The image view's aspect ratio inside the
                                                            // constraint layout is set from the configured
                                                            // height multiplier before any content is bound.
                                                            AppSupportUtils.setAspectRatio(
                                                                clickableLayout,
                                                                itemView.binding.imageView.id,
                                                                (itemView.vennConfig as ConfigProvider).settings()
                                                                    .getHeightMultiplier())
                                                            // In drop-store mode the quantity picker is set to
                                                            // GONE, which removes it from the layout. It is
                                                            // still configured further down, so only its
                                                            // visibility changes.
                                                            if ((itemView.vennConfig as ConfigProvider).settings()
                                                                    .isDropStore()
                                                            ) {
                                                                val quantityPicker: View =
                                                                    itemView.binding.quantityView
                                                                quantityPicker.visibility = 8
                                                            }
                                                            // Only the final position counts as last. With 3
                                                            // items, position 2 is last and its divider is
                                                            // hidden. With an empty item list, size - 1 is -1,
                                                            // so no position matches.
                                                            val isLast =
                                                                if (number == (basketState.getValue() as BasketState).items.size - 1) 1 else 0
                                                            // The bookmark style decides which bookmark widget
                                                            // gets bound. "text" shows the text view with a
                                                            // click listener built from the layout and the
                                                            // basket item. "icon" binds the bookmark view to the
                                                            // product id and the first variation's id. Any other
                                                            // style leaves both widgets as inflated.
                                                            if ((itemView.vennConfig as ConfigProvider).settings()
                                                                    .getBasketBookmarks()
                                                            ) {
                                                                val basketBookmarkStyle =
                                                                    (itemView.vennConfig as ConfigProvider).settings()
                                                                        .getBasketBookmarkStyle()
                                                                if (basketBookmarkStyle == "text") {
                                                                    val basketBookmarks =
                                                                        (itemView.vennConfig as ConfigProvider).settings()
                                                                            .getBasketBookmarks()
                                                                    AppSupportUtils.setVisibleOrGone(
                                                                        itemView.binding.bookmarkTextView,
                                                                        basketBookmarks)
                                                                    itemView.binding.bookmarkTextView.setOnClickListener(
                                                                        io.channel.plugin.android.view.form.custom.a_2(
                                                                            3,
                                                                            layout,
                                                                            basketItem))
                                                                } else if (basketBookmarkStyle == "icon") {
                                                                    val id = product.getId()
                                                                    val firstVariation: ProductVariationConfig? =
                                                                        product.getVariations().firstOrNull()
                                                                    // When the product has no variations, firstOrNull
                                                                    // gives null and the bookmark view is bound with a
                                                                    // null variation id.
                                                                    itemView.binding.bookmarkView.bind(
                                                                        id,
                                                                        firstVariation?.getVariationId())
                                                                    val basketBookmarks =
                                                                        (itemView.vennConfig as ConfigProvider).settings()
                                                                            .getBasketBookmarks()
                                                                    AppSupportUtils.setVisibleOrGone(
                                                                        itemView.binding.bookmarkView,
                                                                        basketBookmarks)
                                                                }
                                                            }
                                                            itemView.binding.nameTextView.text = product.getName()
                                                            // The variation from the basket item, not the
                                                            // product's first variation, is what drives the
                                                            // price, the sale colour, the stock limit and the
                                                            // quantity listener below.
                                                            val variation: ProductVariationConfig = basketItem.variation()
                                                            itemView.binding.clickableLayout.setOnClickListener(
                                                                io.channel.plugin.android.view.form.custom.a_2(
                                                                    4,
                                                                    layout,
                                                                    product))
                                                            // The price comes from currencyHandler for this
                                                            // product and variation and is formatted by
                                                            // localFormat with a null second argument.
                                                            val priceText = itemView.localFormat.format(
                                                                (itemView.currencyHandler as CurrencyHandlerImpl)
                                                                    .getPrice(product, variation), null)
                                                            itemView.binding.priceTextView.text = priceText
                                                            // The price colour follows the sale flag. When the
                                                            // selected colour is null, setTextColor is skipped
                                                            // and the text keeps the colour it already had.
                                                            if (variation.isOnSale()) {
                                                                val saleColor =
                                                                    itemView.priceColorUtils.saleColor()
                                                                if (saleColor != null) {
                                                                    val color = saleColor.toInt()
                                                                    itemView.binding.priceTextView.setTextColor(color)
                                                                }
                                                            } else {
                                                                val regularColor =
                                                                    itemView.priceColorUtils.regularColor()
                                                                if (regularColor != null) {
                                                                    val color = regularColor.toInt()
                                                                    itemView.binding.priceTextView.setTextColor(color)
                                                                }
                                                            }
                                                            itemView.binding.variationTextView.text =
                                                                variation.getVariationName()
                                                            // Element 0 of the images returned for the CART
                                                            // origin is taken through CollectionsKt.W. When the
                                                            // result is null, no image load is started and the
                                                            // image view keeps its current content.
                                                            val image =
                                                                CollectionsKt.W(
                                                                    0,
                                                                    AppUtils.getProductImagesByAltText(
                                                                        product,
                                                                        itemView.imagePreferenceContext,
                                                                        ScreenOrigin.CART,
                                                                        itemView.vennConfig,
                                                                        true))
                                                            if (image != null) {
                                                                val productImageView = itemView.binding.imageView
                                                                UiUtils.loadImageInto(
                                                                    productImageView,
                                                                    image.getUrl(),
                                                                    (itemView.vennConfig as ConfigProvider).settings()
                                                                        .getProductAspectRatio(),
                                                                    400,
                                                                    8)
                                                            }
                                                            val divider = itemView.binding.dividerView
                                                            // Visibility 8 is View.GONE and 0 is View.VISIBLE,
                                                            // so the divider disappears only on the last cell.
                                                            divider.visibility = if (isLast != 0) 8 else 0
                                                            itemView.binding.quantityView.setupForProduct(product)
                                                            // The picker's maximum is the variation's stock. The
                                                            // low-stock label shows once the chosen quantity
                                                            // reaches it: with stock 3, a quantity of 3 shows
                                                            // the label and a quantity of 2 hides it. A stock of
                                                            // 0 shows it for any quantity of 0 or more.
                                                            itemView.binding.quantityView.setMaxQuantity(variation.getQuantity())
                                                            itemView.binding.quantityView.setQuantity(quantity)
                                                            val lowInStock =
                                                                if (quantity >= variation.getQuantity()) 1 else 0
                                                            val lowInStockView: View =
                                                                itemView.binding.lowInStockTextView
                                                            lowInStockView.visibility = if (lowInStock != 0) 0 else 8
                                                            // The quantity listener captures the layout, the
                                                            // product and the variation, with tag 24. The other
                                                            // cell style uses tag 25.
                                                            val quantityListener = W.i_2(layout, product, variation, 24)
                                                            itemView.binding.quantityView.setListener(quantityListener)
                                                            return layout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // This line is reached only after a null lookup. The message adds the resource
                    // name of the id stored in missingId.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                // In this branch the dependencies are read straight from the BasketItemView's
                // fields and its child views already exist, so nothing is inflated or injected
                // here.
                val itemView = BasketItemView(context)
                layout = itemView
                val discountAmountTextView = itemView.discountAmountTextView
                val salePriceTextView = itemView.salePriceTextView
                val quantityView = itemView.quantityView
                // Same last-position rule as the standard cell: only number equal to items.size -
                // 1 hides the divider.
                val isLast = if (number == (basketState.getValue() as BasketState).items.size - 1) 1 else 0
                itemView.basketItem = basketItem
                val bookmarkView: BookmarkView = itemView.bookmarkView
                val id = product.getId()
                val firstVariation: ProductVariationConfig? = product.getVariations().firstOrNull()
                bookmarkView.bind(id, firstVariation?.getVariationId())
                // The subtitle combines the product name with the basket item's variation, via
                // getDisplayNameWithVariant.
                itemView.subtitleTextView.setText(product.getDisplayNameWithVariant(basketItem.variation()))
                val variation: ProductVariationConfig = basketItem.variation()
                itemView.clickableLayout.setOnClickListener(
                    io.channel.plugin.android.view.form.custom.a_2(5, layout, product))
                val priceText = itemView.localFormat.format(
                    (itemView.currencyHandler as CurrencyHandlerImpl)
                        .getPrice(product, variation), null)
                // Both price views get the same formatted text, and visibility decides which one
                // shows. On sale, priceTextView becomes INVISIBLE (4), which keeps its space,
                // while the sale, original and discount views become VISIBLE. Otherwise
                // priceTextView is VISIBLE and the other three are GONE.
                itemView.priceTextView.setText(priceText)
                salePriceTextView.setText(priceText)
                val productVariationButton: ProductVariationButton = itemView.productVariationButton
                productVariationButton.setTitle(variation.getVariationName())
                val image = CollectionsKt.W(
                    0,
                    AppUtils.getProductImagesByAltText(
                        product,
                        itemView.imagePreferenceContext,
                        ScreenOrigin.CART,
                        itemView.vennConfig,
                        true))
                if (image != null) {
                    UiUtils.loadImageInto(
                        itemView.imageView,
                        image.getUrl(),
                        (itemView.vennConfig as ConfigProvider).settings().getProductAspectRatio(),
                        400,
                        8)
                }
                val dividerView = itemView.dividerView
                dividerView.visibility = if (isLast != 0) 8 else 0
                // The setup order matters: the product is configured first, then the maximum, then
                // the current quantity, so the quantity is set against the maximum for this
                // variation.
                quantityView.setupForProduct(product)
                quantityView.setMaxQuantity(variation.getQuantity())
                quantityView.setQuantity(quantity)
                val lowInStock = if (quantity >= variation.getQuantity()) 1 else 0
                val lowInStockTextView = itemView.lowInStockTextView
                lowInStockTextView.visibility = if (lowInStock != 0) 0 else 8
                quantityView.setListener(W.i_2(layout, product, variation, 25))
                itemView.priceTextView.visibility = if (variation.isOnSale()) 4 else 0
                salePriceTextView.visibility = if (variation.isOnSale()) 0 else 8
                itemView.originalPriceTextView.visibility = if (variation.isOnSale()) 0 else 8
                discountAmountTextView.visibility = if (variation.isOnSale()) 0 else 8
                // Original-price text is filled in only for items on sale. When that is done, the
                // percentage-off text is built only if getBasketDisplayPercentageOff is enabled in
                // the basket settings.
                if (variation.isOnSale()) {
                    itemView.originalPriceTextView.text = itemView.localFormat.format(
                        (itemView.currencyHandler as CurrencyHandlerImpl)
                            .getOriginalPrice(product, variation), null)
                    if ((itemView.vennConfig as ConfigProvider).basketSettings()
                            .getBasketDisplayPercentageOff()
                    ) {
                        (itemView.currencyHandler as CurrencyHandlerImpl).getOriginalPrice(product, variation)
                        // The percentage is computed from the current price and the original
                        // price. It fills the single format argument of the string resource, and
                        // spans are applied to the result before it is shown.
                        val formatArgs = arrayOf<Any?>(
                            DiscountFormatter.percentageOff(
                                (itemView.currencyHandler as CurrencyHandlerImpl).getPrice(product, variation),
                                (itemView.currencyHandler as CurrencyHandlerImpl).getOriginalPrice(product, variation)))
                        val string =
                            layout.context.getString(2131953274, *formatArgs)
                        val spannableString =
                            SpannableString(string)
                        SpanUtils.applySpans(spannableString, string)
                        discountAmountTextView.text = spannableString
                    }
                }
                product.getVendor()
                // Both styles return the FrameLayout subclass they built, fully bound, so the
                // caller receives a ready view whichever style was chosen.
                return layout
            }
        }
    }
}
