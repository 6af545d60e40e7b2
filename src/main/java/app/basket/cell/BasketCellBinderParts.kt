@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.basket.cell

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.IntRef
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import app.core2.AppComponent
import app.core2.ComponentWrapper
import app.core2.ConfigProvider
import app.core2.ViewModelComponent
import app.deeplink.ScreenNavigator
import app.prefs.ScreenOrigin
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.ImagePreferenceContext
import javax.inject.Provider
import pricing.PriceFormatter
import pricing.VennConfig

// What BasketCellBinder reads from compose's internals, the graph, its models and its views, under the names it
// uses (its static calls of members as extensions in its own package).

/** The beyond-bounds scope's hasMoreContent. */
fun BeyondBoundsLayout.BeyondBoundsScope.a(): Boolean = hasMoreContent

/** A row child's cross axis alignment. */
internal val RowColumnParentData.c: CrossAxisAlignment? get() = crossAxisAlignment

/** A placeable of no size with no alignment lines, for cross axis alignments that only read the size. */
private object NoPlaceable : Placeable() {
    override fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {}
}

/** The cross axis offset of a child [size] smaller than the row, in [layoutDirection]. */
internal fun CrossAxisAlignment.d(size: Int, layoutDirection: LayoutDirection): Int = align(size, layoutDirection, NoPlaceable, 0)

/** A row measure policy's vertical alignment. */
val MeasurePolicy.b: Alignment.Vertical
    get() = javaClass.getDeclaredField("verticalAlignment").apply { isAccessible = true }.get(this) as Alignment.Vertical

/** Alignment.Vertical.align(size, space). */
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

/** The placement scope's static place helpers, called with the scope first. */
object U_2_ {
    @JvmStatic
    fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    @JvmStatic
    fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
}

/** The measure scope's layout direction. */
fun Density.getLayoutDirection(): LayoutDirection = (this as androidx.compose.ui.layout.IntrinsicMeasureScope).layoutDirection

/** The scroller position's update. */
internal fun TextFieldScrollerPosition.a(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) =
    update(orientation, cursorRect, containerSize, textFieldSize)

/** The scroller position's offset state. */
internal val TextFieldScrollerPosition.a: FloatState
    get() = javaClass.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(this) as FloatState

fun FloatState.f(): Float = floatValue

/** A state's value set (the Java setter's form). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The int holder's element. */
internal val IntRef.a: Int get() = element

/** A dependency map's slot of [key] (negative when absent), its values and its set. */
fun MutableObjectIntMap<Any>.c(key: Any): Int = findKeyIndex(key)

val MutableObjectIntMap<Any>.c: IntArray get() = values

fun MutableObjectIntMap<Any>.g(value: Int, key: Any) = set(key, value)

/** The store settings the basket cells read. */
fun InfoConfig.getBasketV2(): Boolean = basketV2
fun InfoConfig.getBasketCellStyle(): String? = basketCellStyle
fun InfoConfig.getHeightMultiplier(): Double = heightMultiplier
fun InfoConfig.isDropStore(): Boolean = isDropStore
fun InfoConfig.getBasketBookmarks(): Boolean = basketBookmarks
fun InfoConfig.getBasketBookmarkStyle(): String? = basketBookmarkStyle
fun InfoConfig.getProductAspectRatio(): Float? = productAspectRatio
fun InfoConfig.getBasketDisplayPercentageOff(): Boolean = basketDisplayPercentageOff
fun ConfigProvider.basketSettings(): InfoConfig = settings()

/** The models' getters (Java forms). */
fun Product.getId(): String = id
fun Product.getName(): String = name
fun Product.getVendor(): String? = vendor
fun Product.getVariations(): List<ProductVariationConfig> = variations
fun ProductVariationConfig.getVariationId(): String? = variationId
fun ProductVariationConfig.getVariationName(): String = variationName.orEmpty()
fun ProductVariationConfig.getQuantity(): Int = quantity
fun ProductVariationConfig.isOnSale(): Boolean = isOnSale
fun ImageConfig.getUrl(): String? = url

/** The product's images by alt text (app.utils.AppUtils's), as the cells call it on the shared AppUtils. */
fun app.shared.util.AppUtils.getProductImagesByAltText(
    product: Product, imagePreferenceContext: ImagePreferenceContext, screenOrigin: ScreenOrigin, vennConfig: VennConfig,
    fallBackToAll: Boolean,
): List<ImageConfig> =
    app.utils.AppUtils.getProductImagesByAltText(product, imagePreferenceContext, screenOrigin, vennConfig, fallBackToAll)
        .orEmpty()

/** The view component's graphs. */
val ComponentWrapper.singletonComponent: AppComponent get() = component
val ComponentWrapper.activityComponent: ViewModelComponent get() = module

/** The activity's navigator. */
fun ViewModelComponent.navigator(): ScreenNavigator = createRouter()

/** The activity's price format. */
fun ViewModelComponent.Companion.localFormat(component: ViewModelComponent): PriceFormatter =
    AppComponent.createCatalogRepository(component.appComponent)

/** The graph's providers under the basket cells' names. */
val AppComponent.appConfigProvider: Provider<Any> get() = Provider { repositoryProvider.get() }
val AppComponent.basketManagerProvider: Provider<Any> get() = Provider { basketRepository.get() }
val AppComponent.eventTrackerProvider: Provider<Any> get() = Provider { analytics.get() }
val AppComponent.wishlistManagerProvider: Provider<Any> get() = Provider { wishlistRepository.get() }

/** The quantity picker's setup for a basket line: it counts in ones. */
fun QuantityPickerView.setupForProduct(product: Product) {
    step = 1
}

fun QuantityPickerView.setMaxQuantity(quantity: Int) {
    maxQuantity = quantity
}

fun QuantityPickerView.setListener(listener: (Int) -> Unit) {
    onQuantityChanged = listener
}

/** A placeable's width and height, and its parent data. */
val Placeable.a: Int get() = width
val Placeable.b: Int get() = height
fun Placeable.p(): Any? = parentData

/** A text field value's annotated text, and that text's plain string. */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.AnnotatedString.a: String get() = text

/** The text field's layout result. */
internal val androidx.compose.foundation.text.TextLayoutResultProxy.a: androidx.compose.ui.text.TextLayoutResult get() = value

private val cursorRectInScroller = Class.forName("androidx.compose.foundation.text.TextFieldScrollKt").methods
    .first { it.name == "access\$getCursorRectInScroller" }

/** The cursor's rect within the scroller (the library's private getCursorRectInScroller, through its bridge). */
fun W.X_2.l(
    density: Density, cursorOffset: Int, transformedText: androidx.compose.ui.text.input.TransformedText,
    textLayoutResult: androidx.compose.ui.text.TextLayoutResult?, rtl: Boolean, textFieldWidth: Int,
): Rect = cursorRectInScroller.invoke(null, density, cursorOffset, transformedText, textLayoutResult, rtl, textFieldWidth) as Rect

/** A state's value (the Java getter's form). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** [dp] in whole pixels. */
fun Density.E(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()

/** The alert dialog's space between its buttons in a row (material3's ButtonsMainAxisSpacing, 8 dp). */
val h0.g_2.c: Float get() = 8f

/** Arrangement.Horizontal.arrange: [sizes] placed within [totalSize], positions into [outPositions]. */
fun androidx.compose.foundation.layout.Arrangement.Horizontal.g(
    density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray,
) = with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }

/** The view bindings' child lookup (ViewFinder's), as the binder calls it on the lowered `a.a_2`. */
fun a.a_2.N(id: Int, rootView: android.view.View): android.view.View? = a.ViewFinder.findChildViewById(id, rootView)

/** UiUtils.textRange: the hub's packed text range (start in the high half, end in the low). */
fun app.compose.util.UiUtils.Companion.textRange(start: Int, end: Int): Long = createRange(start, end)

/**
 * UiUtils.loadImageInto in its static form: the hub's image load of [imageUrl] into [view] at [width] pixels wide
 * ([width] left at the hub's 500 where [defaults] flags it), the content scale a setting's name ("fit").
 */
fun app.compose.util.UiUtils.Companion.loadImageInto(view: android.widget.ImageView, imageUrl: String?, contentScale: Any?, width: Int, defaults: Int) =
    with(app.compose.util.UiUtils.Companion) { view.loadImageInto(imageUrl, contentScale as? String, if (defaults and 4 != 0) 500 else width) }
