package app.product.cell

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.prefs.EventLiveData
import geometry.OffsetMath
import wishlist.WishlistRepository

// The forms in which the list hub (MultiActionLambda) calls library and project members: lowered static calls,
// private members of navigation, compose-ui and animation-core (read by reflection), and the lazy list's items
// drawn by lowered composable lambdas.

/** [count] items drawn by a lowered composable lambda (item scope, index). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, content: ComposableLambda) =
    items(count, key, { null }, content)

/** [count] items of the given content types, drawn by a lowered composable lambda (item scope, index). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ComposableLambda) =
    items(count, key, contentType) { index -> content.invoke(this, index, currentComposer, 0) }

/** One item drawn by a lowered composable lambda (item scope). */
fun LazyListScope.item(content: ComposableLambda) =
    item(null, null) { content.invoke(this, currentComposer, 0) }

/** Places [placeable] at (x, y) on a layer set up by [layerBlock] (the scope's placeWithLayer, in its static form). */
fun Placeable.PlacementScope.placeWithLayer(placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit) {
    placeable.placeWithLayer(x, y, 0f, layerBlock)
}

private val handleMotion by lazy {
    Placeable.PlacementScope::class.java.getDeclaredMethod("access\$handleMotionFrameOfReferencePlacement", Placeable.PlacementScope::class.java, Placeable::class.java)
        .apply { isAccessible = true }
}

private val placeAtMethod by lazy {
    Placeable::class.java.getDeclaredMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, Function1::class.java)
        .apply { isAccessible = true }
}

private val apparentField by lazy {
    Placeable::class.java.getDeclaredField("apparentToRealOffset").apply { isAccessible = true }
}

/** The scope's own step before a child is placed: it notes whether the child is placed in the motion frame of reference (private in compose-ui). */
fun Placeable.PlacementScope.prepareForPlacement(placeable: Placeable) {
    handleMotion.invoke(null, this, placeable)
}

/** The offset between where the child appears and where it really is (private in compose-ui). */
val Placeable.apparentToRealOffset: IntOffset
    get() {
        val packed = apparentField.getLong(this)
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

/** Places the child at [position] (compose-ui's protected placeAt). */
fun Placeable.placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
    val packed = (position.x.toLong() shl 32) or (position.y.toLong() and 0xffffffffL)
    placeAtMethod.invoke(this, packed, zIndex, layerBlock)
}

/** The pending flag of a single-event live data (kinds 0 and 1). */
val EventLiveData.pending: Any get() = state

/** Whether the product is in the wishlist. */
fun WishlistRepository.isInWishlist(productId: String) = containsProduct(productId)

/** An offset scaled by [factor]. */
fun OffsetMath.times(offset: Offset, factor: Float): Offset = offset * factor

fun OffsetMath.x(offset: Offset): Float = offset.x

fun OffsetMath.y(offset: Offset): Float = offset.y

/** A copy of [offset] with one component set to [value]: mask 1 keeps x, mask 2 keeps y (Offset.copy's default mask). */
fun OffsetMath.copy(value: Float, mask: Int, offset: Offset): Offset =
    if (mask and 1 != 0) Offset(offset.x, value) else Offset(value, offset.y)

/** A copy with the given states, keeping those whose bit (1 refresh, 2 prepend, 4 append) is set in [mask]. */
fun LoadStates.copy(refresh: LoadState?, prepend: LoadState?, append: LoadState?, mask: Int): LoadStates = copy(
    if (mask and 1 != 0) this.refresh else refresh!!,
    if (mask and 2 != 0) this.prepend else prepend!!,
    if (mask and 4 != 0) this.append else append!!,
)

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** The lifecycle owner the controller follows (private in navigation-runtime). */
var NavController.lifecycleOwner: LifecycleOwner?
    get() = field(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field(NavController::class.java, "lifecycleOwner").set(this, value)

/** The observer the controller keeps on its owner's lifecycle (private in navigation-runtime). */
val NavController.lifecycleObserver: LifecycleObserver
    get() = field(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

/** The options builder that the block fills (private in navigation-common). */
val NavOptionsBuilder.builder: NavOptions.Builder
    get() = field(NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

/** Whether the pop-up-to destination is popped too (private in navigation-common). */
var NavOptionsBuilder.inclusive: Boolean
    get() = field(NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) = field(NavOptionsBuilder::class.java, "inclusive").setBoolean(this, value)

/** Whether the popped destinations' state is saved (private in navigation-common). */
var NavOptionsBuilder.saveState: Boolean
    get() = field(NavOptionsBuilder::class.java, "saveState").getBoolean(this)
    set(value) = field(NavOptionsBuilder::class.java, "saveState").setBoolean(this, value)

var NavOptions.Builder.enterAnim: Int
    get() = field(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }

var NavOptions.Builder.exitAnim: Int
    get() = field(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) { setExitAnim(value) }

@Suppress("UNCHECKED_CAST")
private fun transitionList(transition: Transition<*>, name: String): MutableList<Any?> =
    field(Transition::class.java, name).get(transition) as MutableList<Any?>

/** The child transitions that a transition runs (private in animation-core). */
val Transition<*>.children: MutableList<Any?> get() = transitionList(this, "_transitions")

/** The animations that a transition runs (private in animation-core). */
fun Transition<*>.animationList(): MutableList<Any?> = transitionList(this, "_animations")

/** Adds an animation to the transition's list of animations (its public view of the private list). */
fun List<Transition<*>.TransitionAnimationState<*, *>>.add(animation: Transition<*>.TransitionAnimationState<*, *>): Boolean =
    @Suppress("UNCHECKED_CAST") (this as MutableList<Any?>).add(animation)
