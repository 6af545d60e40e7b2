package app.support2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.text.font.FontFamily
import app.ui.fragments.FilterState
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Firebase messaging's own preferences (where the proxy set-up flag is kept). */
@Suppress("UnusedReceiverParameter")
fun V5.f_2.E(context: Context): SharedPreferences =
    context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

/** The font family of a theme's font name, none without a name. */
fun FilterState.a(fontType: String?): FontFamily? = if (fontType == null) null else fontForName(fontType)

/** One side of a transition state under its lowered field: its current state (b) or its target (c). */
class TransitionSlot(private val state: MutableTransitionState<Boolean>, private val target: Boolean) {
    var value: Any?
        get() = if (target) state.targetState else state.currentState
        set(value) {
            if (target) state.targetState = value as Boolean
        }
}

val MutableTransitionState<Boolean>.b: TransitionSlot get() = TransitionSlot(this, false)
val MutableTransitionState<Boolean>.c: TransitionSlot get() = TransitionSlot(this, true)


/** jsoup's node members under their lowered names: owner document, parent, sibling index, child count, next sibling, children. */
fun org.jsoup.nodes.Node.w(): org.jsoup.nodes.Document? = ownerDocument()
val org.jsoup.nodes.Document.l: org.jsoup.parser.Parser get() = parser()
val org.jsoup.nodes.Node.a: org.jsoup.nodes.Node? get() = parentNode()
val org.jsoup.nodes.Node.b: Int get() = siblingIndex()
fun org.jsoup.nodes.Node.h(): Int = childNodeSize()
fun org.jsoup.nodes.Node.q(): org.jsoup.nodes.Node? = nextSibling()
fun org.jsoup.nodes.Node.m(): List<org.jsoup.nodes.Node> = childNodes()

/** A node visitor's entry (h) and exit (k) under their lowered names. */
fun org.jsoup.select.NodeVisitor.h(node: org.jsoup.nodes.Node, depth: Int) = head(node, depth)
fun org.jsoup.select.NodeVisitor.k(node: org.jsoup.nodes.Node, depth: Int) = tail(node, depth)

/** An annotated string builder's append (c), push style (g), pop to (e) and build (h) under their lowered names. */
fun androidx.compose.ui.text.AnnotatedString.Builder.c(text: String) = append(text)
fun androidx.compose.ui.text.AnnotatedString.Builder.g(style: androidx.compose.ui.text.SpanStyle): Int = pushStyle(style)
fun androidx.compose.ui.text.AnnotatedString.Builder.e(index: Int) = pop(index)
fun androidx.compose.ui.text.AnnotatedString.Builder.h(): androidx.compose.ui.text.AnnotatedString = toAnnotatedString()

/** A dp offset from its two values (in dp), packed. */
@Suppress("UnusedReceiverParameter")
fun k4.u_2.f(x: Float, y: Float): Long = androidx.compose.ui.unit.DpOffset(x.dp, y.dp).let {
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/** Material's dropdown menu item (its content in the item's row), in lowered form. */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b0.k1_2.b(
    onClick: Function0<*>,
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    interactionSource: MutableInteractionSource?,
    content: Any,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) = runtime.callComposable(composer, changed) {
    androidx.compose.material.DropdownMenuItem(
        onClick as () -> Unit, modifier, enabled, contentPadding, interactionSource ?: androidx.compose.runtime.remember {
            androidx.compose.foundation.interaction.MutableInteractionSource()
        },
        content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    )
}

/** The centre transform origin, packed. */
@Suppress("UnusedReceiverParameter")
val androidx.compose.ui.graphics.TransformOrigin.Companion.b: Long
    get() = (java.lang.Float.floatToRawIntBits(0.5f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.5f).toLong() and 0xffffffffL)

/** The wishlist state's loading flag (a) and paged products (b). */
val app.ui.compose4.ViewState.a: Boolean get() = isLoading
val app.ui.compose4.ViewState.b: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<com.dorravex.model.shared.product.ProductState>>? get() = items

/** A future completed through [resolver] (CallbackToFutureAdapter.getFuture). */
@Suppress("UnusedReceiverParameter")
fun M5.i_2.t(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>): com.google.common.util.concurrent.ListenableFuture<*> =
    androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)

/** The composition of a view's pooling-container listener (the compose view it disposes on release). */
val androidx.customview.poolingcontainer.PoolingContainerListener.a: androidx.compose.ui.platform.AbstractComposeView
    get() = javaClass.declaredFields.first { androidx.compose.ui.platform.AbstractComposeView::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(this) as androidx.compose.ui.platform.AbstractComposeView

/** A pointer event's changes (a), and a change's pressed flags (d now, h before) and positions (c now, g before), packed. */
val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange> get() = changes
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean get() = pressed
val androidx.compose.ui.input.pointer.PointerInputChange.h: Boolean get() = previousPressed
val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = packOffset(position.x, position.y)
val androidx.compose.ui.input.pointer.PointerInputChange.g: Long get() = packOffset(previousPosition.x, previousPosition.y)

private fun packOffset(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)

/** String joins the lowered parcel readers make: "Expected size 4 got 8 (0x" and "Overread allowed size end=12". */
@Suppress("UnusedReceiverParameter")
fun J1.c_2.o(prefix: String, expected: Int, size: Int, middle: String, suffix: String): StringBuilder =
    StringBuilder().append(prefix).append(expected).append(middle).append(size).append(suffix)

@Suppress("UnusedReceiverParameter")
fun l1.p_2.e(value: Int, prefix: String): String = prefix + value

/** A lazy item provider's key for an index. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.c(index: Int): Any = getKey(index)

/** Measures a lazy layout's item (its placeables, composed in the item's saved state) under packed constraints. */
fun Q.B_2.a(index: Int, constraints: Long): List<androidx.compose.ui.layout.Placeable> {
    val provider = a.b()
    val key = provider.getKey(index)
    return subcompose(key) { a.a.SaveableStateProvider(key) { provider.Item(index, key) } }
        .map { it.measure(androidx.compose.ui.unit.Constraints(constraints)) }
}

/** The horizontal product cell in lowered form, with a quantity and a wishlist action (no basket or restock action). */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST")
fun S5.l.l(
    modifier: androidx.compose.ui.Modifier, state: com.dorravex.model.shared.product.ProductState,
    options: com.dorravex.model.theme.product.ProductCellOptions, theme: com.dorravex.model.theme.plp.ProductCellTheme?,
    screenOrigin: app.prefs.ScreenOrigin, onQuantityUpdated: Function2<*, *, *>, onAddToWishlistClicked: Function1<*, *>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = runtime.callComposable(composer, changed) {
    productcard.ProductListBase(
        modifier, options, state, theme, screenOrigin,
        onQuantityUpdated as (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
        onAddToWishlistClicked as (com.dorravex.model.shared.product.ProductState) -> Unit, {}, {},
    )
}

/** padding(all) in whole dp. */
@Suppress("UnusedReceiverParameter")
fun androidx.compose.foundation.layout.a_2.j(modifier: androidx.compose.ui.Modifier, all: Int): androidx.compose.ui.Modifier =
    androidx.compose.foundation.layout.a_2.j(modifier, all.toFloat())

/** Two strings joined by [separator] (a name and a surname). */
@Suppress("UnusedReceiverParameter")
fun l1.p_2.h(first: String?, separator: String, second: String?): String = first + separator + second
