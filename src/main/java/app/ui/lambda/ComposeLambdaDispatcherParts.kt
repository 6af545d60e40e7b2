@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.lambda

import android.graphics.Bitmap
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dorravex.android.ui.pdp.ModularProductViewModel
import androidx.compose.ui.semantics.dismiss
import ui.modules.addToBasket as addVariationToBasket

// The members that app.ui.lambda.ComposeLambdaDispatcher's kinds call under another build's names, each
// pointed at the type's own member (compose internals through the build's access to them).

/** Kinds 0, 1: a text field value's text and selection (packed), an annotated string's text. */
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = pack(selection)
val AnnotatedString.a: String get() = text

/** Kind 1: the text field state's layout, highlight ranges (as states), selection colour and highlight paint. */
internal fun LegacyTextFieldState.d() = layoutResult
internal val LegacyTextFieldState.x: State<TextRange> get() = derived { selectionPreviewHighlightRange }
internal val LegacyTextFieldState.y: State<TextRange> get() = derived { deletionPreviewHighlightRange }
internal val LegacyTextFieldState.w: Long get() = selectionBackgroundColor.value.toLong()
internal val LegacyTextFieldState.v: Paint get() = highlightPaint
internal val androidx.compose.foundation.text.TextLayoutResultProxy.a: TextLayoutResult get() = value

private fun <T> derived(read: () -> T): State<T> = object : State<T> {
    override val value: T get() = read()
}

/** Kind 1: a text range packed (start high, end low), and its collapsed check (b), start (e) and end (d). */
val TextRange.a: Long get() = pack(this)
private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
private fun unpack(range: Long) = TextRange((range shr 32).toInt(), (range and 0xffffffffL).toInt())
fun f1.I_2.b(range: Long): Boolean = unpack(range).collapsed
fun f1.I_2.e(range: Long): Int = unpack(range).min
fun f1.I_2.d(range: Long): Int = unpack(range).max

/** Kind 1: a draw scope's context and its canvas; a canvas's path draw and restore. */
fun DrawScope.k0(): DrawContext = drawContext
fun DrawContext.x(): Canvas = canvas
fun Canvas.n(path: androidx.compose.ui.graphics.Path, paint: Paint) = drawPath(path, paint)
fun Canvas.i() = restore()

/** Kind 1: a paint's colour (packed), an offset mapping's original to transformed offset. */
fun Paint.e(color: Long) {
    this.color = Color(color.toULong())
}
fun OffsetMapping.d(offset: Int): Int = originalToTransformed(offset)

/** Kind 1: a layout's input (a), paragraphs (b), size (c), overflow (d) and a range's path (l); an input's style (b) and overflow (f). */
val TextLayoutResult.a: TextLayoutInput get() = layoutInput
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val TextLayoutResult.c: Long get() = size.packedValue
fun TextLayoutResult.d(): Boolean = hasVisualOverflow
fun TextLayoutResult.l(start: Int, end: Int) = getPathForRange(start, end)
val TextLayoutInput.b: TextStyle get() = style
val TextLayoutInput.f: Int get() = overflow.value
fun TextStyle.b(): Long = color.value.toLong()

/** Kind 1: a style's span style and its foreground, decoration, shadow and draw style. */
val TextStyle.a: SpanStyle get() = toSpanStyle()
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
val SpanStyle.m_2: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.p: DrawStyle? get() = drawStyle
internal fun TextForegroundStyle.c(): Brush? = brush
internal fun TextForegroundStyle.a(): Float = alpha
internal fun TextForegroundStyle.b(): Long = color.value.toLong()

/** Kind 1: a colour's value (a), black (b), a colour with another alpha (b), its alpha (d); no decoration (j_2.b), no shadow (U_2.d). */
val Color.a: Long get() = value.toLong()
val Color.Companion.b: Long get() = Black.value.toLong()
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha
val TextDecoration.Companion.b: TextDecoration get() = None
val Shadow.Companion.d: Shadow get() = None

/** Kind 1: a rect from an offset and a size (packed), a size from its width and height. */
fun F7.h_2.k(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))
fun M5.g_2.m(width: Int, height: Int): Long = Size(width.toFloat(), height.toFloat()).packedValue

/** Kind 4: adds the variation [variationId] (else the only one) of the page's product in one piece. */
fun ModularProductViewModel.addToBasket(variationId: String?) = addVariationToBasket(variationId)

/** Kind 4: the product page's user choices. */
val app.pdp.jobs.PdpState.productState get() = userInputData

/** Kind 4: an event handed to the page's action (the action is a plain callback: the event only picks the moment). */
fun actions.ActionDispatcher.dispatch(@Suppress("UNUSED_PARAMETER") event: Any?) = dispatch()

/** Kind 7: a dp's pixels. */
fun Density.E(dp: Float): Int = Dp(dp).roundToPx()

/** Kind 20: the single-pixel bitmap, its canvas and the mask paint that a screenshot recorder samples colours with. */
private class PixelSampler {
    val bitmap: Lazy<Bitmap> = lazy { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) }
    val canvas: Lazy<android.graphics.Canvas> = lazy { android.graphics.Canvas(bitmap.value) }
    val paint: Lazy<android.graphics.Paint> = lazy { android.graphics.Paint() }
}
private val samplers = java.util.WeakHashMap<io.sentry.android.replay.o_2, PixelSampler>()
private fun io.sentry.android.replay.o_2.sampler() = synchronized(samplers) { samplers.getOrPut(this) { PixelSampler() } }
val io.sentry.android.replay.o_2.i: Lazy<Bitmap> get() = sampler().bitmap
val io.sentry.android.replay.o_2.j: Lazy<android.graphics.Canvas> get() = sampler().canvas
val io.sentry.android.replay.o_2.h: Lazy<android.graphics.Paint> get() = sampler().paint

/** Kind 2: a session's state update (old, new), an edit processor's commands applied. */
fun androidx.compose.ui.text.input.TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)
fun androidx.compose.ui.text.input.EditProcessor.l(commands: List<*>): TextFieldValue =
    apply(commands.map { it as androidx.compose.ui.text.input.EditCommand })

/** Kind 3: a link's styles (a()) and their plain, focused, hovered and pressed style; a range's item, start and end; a style merged with another. */
fun androidx.compose.ui.text.LinkAnnotation.a() = styles
val androidx.compose.ui.text.TextLinkStyles.a: SpanStyle? get() = style
val androidx.compose.ui.text.TextLinkStyles.b: SpanStyle? get() = focusedStyle
val androidx.compose.ui.text.TextLinkStyles.c: SpanStyle? get() = hoveredStyle
val androidx.compose.ui.text.TextLinkStyles.d: SpanStyle? get() = pressedStyle
val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)

/** Kind 3: the link's state bits (1 focused, 2 hovered, 4 pressed), the annotator's builder and a style added to it. */
internal fun androidx.compose.foundation.text.LinkStateInteractionSourceObserver.f(): Int =
    (if (isFocused) 1 else 0) or (if (isHovered) 2 else 0) or (if (isPressed) 4 else 0)
internal val androidx.compose.foundation.text.TextAnnotatorScope.a: AnnotatedString.Builder
    get() = androidx.compose.foundation.text.TextAnnotatorScope::class.java.getDeclaredField("builder").apply { isAccessible = true }.get(this) as AnnotatedString.Builder
fun AnnotatedString.Builder.a(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

/** Kinds 5, 6, 15: items added to a lazy list's content. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>.O0(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    (this as androidx.compose.foundation.lazy.LazyListScope).items(count, key, contentType,
        O.erased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(itemContent))

/** Kind 7: a placeable's width and height; the badge's radius and its two horizontal offsets (dp). */
val androidx.compose.ui.layout.Placeable.a: Int get() = width
val androidx.compose.ui.layout.Placeable.b: Int get() = height
private fun badgeDp(name: String): Float =
    Class.forName("androidx.compose.material.BadgeKt").getDeclaredField(name).apply { isAccessible = true }.getFloat(null)
val b0.M_2.a: Float get() = badgeDp("BadgeRadius")
val b0.M_2.e: Float get() = badgeDp("BadgeWithContentHorizontalOffset")
val b0.M_2.f: Float get() = badgeDp("BadgeHorizontalOffset")

/** Kind 8: whether a measure is a lookahead; the anchored drag node's state (n) and orientation (p); a state's anchors, target (as a state), an anchor's position and the current offset. */
fun androidx.compose.ui.layout.MeasureScope.B(): Boolean = isLookingAhead
internal val androidx.compose.material.DraggableAnchorsNode<*>.n: androidx.compose.material.AnchoredDraggableState<*> get() = this.state
internal val androidx.compose.material.DraggableAnchorsNode<*>.p: androidx.compose.foundation.gestures.Orientation get() = orientation
internal fun androidx.compose.material.AnchoredDraggableState<*>.f() = anchors
internal val androidx.compose.material.AnchoredDraggableState<*>.e: State<Any?> get() = derived { targetValue }
internal val androidx.compose.material.AnchoredDraggableState<*>.d: State<Any?> get() = derived { currentValue }
internal fun androidx.compose.material.AnchoredDraggableState<*>.i(): Float = requireOffset()
@Suppress("UNCHECKED_CAST")
internal fun androidx.compose.material.DraggableAnchors<*>.d(value: Any?): Float = (this as androidx.compose.material.DraggableAnchors<Any?>).positionOf(value)
fun Th.c_2.b(value: Float): Int = kotlin.math.round(value).toInt()

/** Kind 9: the semantics properties' delegates, a key's value set, a dismiss action; a drawer's drag state. */
val d1.t_2.a: Array<*>
    get() = Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("\$\$delegatedProperties").apply { isAccessible = true }.get(null) as Array<*>
fun <T> androidx.compose.ui.semantics.SemanticsPropertyKey<T>.a(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
fun d1.t_2.c(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, action: () -> Boolean) = receiver.dismiss(null, action)
internal val androidx.compose.material.DrawerState.a: androidx.compose.material.AnchoredDraggableState<androidx.compose.material.DrawerValue> get() = anchoredDraggableState

/** Kind 10: a layer's scale on each axis, alpha and transform origin; an animation's value as a state; an origin packed. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.n(value: Float) { scaleX = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.o(value: Float) { scaleY = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.a(value: Float) { alpha = value }
fun androidx.compose.ui.graphics.GraphicsLayerScope.t(origin: Long) { transformOrigin = androidx.compose.ui.graphics.TransformOrigin(origin) }
val androidx.compose.animation.core.Animatable<Float, *>.h: State<Float> get() = asState()
val androidx.compose.ui.graphics.TransformOrigin.a: Long get() = packedValue

/** Kinds 11-13: a size packed, a paged list's count. */
val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
fun androidx.paging.compose.LazyPagingItems<*>.c(): Int = itemCount

/** Kind 14: the analytics SDK's log level; a tag from its two parts. */
val j4.K_2.a: Int get() = logging.Logger.level
object Intrinsics_ {
    @JvmStatic
    fun m(name: String, prefix: String): String = prefix + name
}

/** Kind 16: a back callback added for an owner's lifecycle. */
fun androidx.activity.OnBackPressedDispatcher.a(owner: androidx.lifecycle.LifecycleOwner, callback: androidx.activity.OnBackPressedCallback) = addCallback(owner, callback)

/** Kind 18: the store list narrowed to a search. */
fun com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel.searchStores(query: String) = filterStores(query)

/** Kind 19: the back-in-stock sheet's view model. */
fun app.restock.RestockNotificationFragment.restockViewModel() = viewModel

/** Kind 20: a view node's visibility, size, visible rect, text layout, colour and paddings; a text layout's lines. */
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.d: Boolean get() = isVisible
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.a: Int get() = width
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.b: Int get() = height
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.e: android.graphics.Rect? get() = visibleRect
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode.g get() = layout
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode.h: Int? get() = dominantColor
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode.i: Int get() = paddingLeft
val io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode.j: Int get() = paddingTop
fun io.sentry.android.replay.util.TextLayout.g(): Int? = dominantTextColor
fun io.sentry.android.replay.util.TextLayout.f(): Int = lineCount
fun io.sentry.android.replay.util.TextLayout.d(line: Int, offset: Int): Float = getPrimaryHorizontal(line, offset)
fun io.sentry.android.replay.util.TextLayout.e(line: Int): Int = getLineStart(line)
fun io.sentry.android.replay.util.TextLayout.i(line: Int): Int = getEllipsisCount(line)
fun io.sentry.android.replay.util.TextLayout.h(line: Int): Int = getLineVisibleEnd(line)
fun io.sentry.android.replay.util.TextLayout.c(line: Int): Int = getLineTop(line)
fun io.sentry.android.replay.util.TextLayout.m(line: Int): Int = getLineBottom(line)

/** Kind 23: a constrained item's top, end and start anchors and its width. */
val androidx.constraintlayout.compose.ConstrainScope.e get() = top
val androidx.constraintlayout.compose.ConstrainScope.f get() = end
val androidx.constraintlayout.compose.ConstrainScope.d get() = start
fun androidx.constraintlayout.compose.ConstrainScope.b(dimension: androidx.constraintlayout.compose.Dimension) {
    width = dimension
}

/** Kinds 24, 25: a basket line's quantity set (the defaults mask leaves out the note and selling plan). */
fun M5.g_2.a0(repository: basket.BasketRepository, productId: String, variationId: String?, quantity: Int, note: String?, sellingPlanId: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
    app.compose.util.AppUtils.updateBasketItemQuantity(repository, productId, variationId, quantity, note, sellingPlanId)

/** Kind 26: a live data observed for an owner's lifecycle. */
fun <T> androidx.lifecycle.LiveData<T>.e(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in T>) = observe(owner, observer)

/** Kind 27: a saveable state holder's saved states (a) and registries (b). */
@Suppress("UNCHECKED_CAST")
val androidx.compose.runtime.saveable.SaveableStateHolder.a: MutableMap<Any?, Any?>
    get() = androidx.compose.runtime.saveable.SaveableStateHolderImpl::class.java.getDeclaredField("savedStates").apply { isAccessible = true }.get(this) as MutableMap<Any?, Any?>
@Suppress("UNCHECKED_CAST")
val androidx.compose.runtime.saveable.SaveableStateHolder.b: MutableMap<Any?, Any?>
    get() = androidx.compose.runtime.saveable.SaveableStateHolderImpl::class.java.getDeclaredField("registryHolders").apply { isAccessible = true }.get(this) as MutableMap<Any?, Any?>

/** Last kind: a view holder's drawing flag, a node's owner, the owner's views handler. */
private val drawingField by lazy {
    androidx.compose.ui.viewinterop.AndroidViewHolder::class.java.getDeclaredField("isDrawing").apply { isAccessible = true }
}
internal var androidx.compose.ui.viewinterop.AndroidViewHolder.u: Boolean
    get() = drawingField.getBoolean(this)
    set(value) = drawingField.setBoolean(this, value)
internal val androidx.compose.ui.node.LayoutNode.i get() = owner
internal fun androidx.compose.ui.node.Owner.`getAndroidViewsHandler$ui_release`() = (this as androidx.compose.ui.platform.AndroidComposeView).androidViewsHandler
