@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.telemetry

import address.AddressFormData
import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.MutableVectorWithMutationTracking
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.customview.poolingcontainer.PoolingContainerListener
import app.actions.FirstInstallOnboardingFragment
import app.story.StoryFragment
import app.ui.fragments.Router
import app.ui.subscription.SubscriptionManagementFragment
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import sdkinstance.SdkInstance
import java.io.InputStream
import kotlinx.coroutines.CancellableContinuation
import java.lang.reflect.Field
import java.lang.reflect.Method

// DispatchLambda's library and app members under the names its lowered bodies call them by. Library-private
// members are reached by reflection under their own names; internal ones directly.

private fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

private fun method(owner: Class<*>, name: String, vararg types: Class<*>): Method =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }

// Kind 1: a call queued for an SDK instance, run once the instance's listener is there.

/** A call queued for [sdkInstance]. */
class PendingCall(val sdkInstance: SdkInstance)

/** Each SDK instance's components, one set per app id. */
object AppComponent {
    private val components = HashMap<String, InstanceComponents>()

    @JvmStatic
    fun forInstance(sdkInstance: SdkInstance): InstanceComponents = synchronized(components) {
        components.getOrPut(sdkInstance.instanceMeta.instanceId) { InstanceComponents(sdkInstance) }
    }
}

/** An SDK instance's components: its listener. */
class InstanceComponents(sdkInstance: SdkInstance) {
    val listener = InstanceListener(sdkInstance)
}

/** The listener of the SDK instance [a]. */
class InstanceListener(@JvmField val a: SdkInstance)

// Kind 4: a background node's outline.

/** The background node's shape (its private field). */
internal val Modifier.Node.q: Shape get() = field(javaClass, "shape").get(this) as Shape

/** The node draw scope's canvas scope (its private canvasDrawScope). */
internal val LayoutNodeDrawScope.a: CanvasDrawScope get() = field(LayoutNodeDrawScope::class.java, "canvasDrawScope").get(this) as CanvasDrawScope

/** The packed size of the drawing area. */
internal fun CanvasDrawScope.b(): Long = size.packedValue

internal fun LayoutNodeDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection

/** [Shape.createOutline] with the size packed, as compiled callers pass it. */
internal fun Shape.createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirection, density: Density) =
    createOutline(Size(size), layoutDirection, density)

// Kinds 6 and 16: the scroller node's bring-into-view requests.

internal val ContentInViewNode.r: BringIntoViewRequestPriorityQueue
    get() = field(ContentInViewNode::class.java, "bringIntoViewRequests").get(this) as BringIntoViewRequestPriorityQueue

internal val BringIntoViewRequestPriorityQueue.a: MutableVector<ContentInViewNode.Request>
    get() = field(BringIntoViewRequestPriorityQueue::class.java, "requests").get(this) as MutableVector<ContentInViewNode.Request>

internal fun MutableVector<*>.m(): Boolean = isNotEmpty()
internal fun MutableVector<*>.k(): Boolean = isEmpty()
internal val <T> MutableVector<T>.a: Array<T?> get() = this.content
internal val MutableVector<*>.c: Int get() = size
internal fun <T> MutableVector<T>.o(index: Int): T = removeAt(index)

internal val ContentInViewNode.Request.a: () -> Rect? get() = currentBounds
internal val ContentInViewNode.Request.b: CancellableContinuation<Unit> get() = this.continuation

/** Whether [bounds] lie wholly in a viewport of [size] (the node's private isMaxVisible). */
internal fun ContentInViewNode.J0(bounds: Rect, size: Long): Boolean =
    method(ContentInViewNode::class.java, "isMaxVisible-O0kMr_c", Rect::class.java, Long::class.javaPrimitiveType!!).invoke(this, bounds, size) as Boolean

/** The offset that brings [bounds] into a viewport of [size] (the node's private relocationOffset). */
internal fun ContentInViewNode.L0(bounds: Rect, size: Long): Long =
    method(ContentInViewNode::class.java, "relocationOffset-BMxPBkI", Rect::class.java, Long::class.javaPrimitiveType!!).invoke(this, bounds, size) as Long

internal val ContentInViewNode.v: Long get() = viewportSize.packedValue

internal var ContentInViewNode.u: Boolean
    get() = field(ContentInViewNode::class.java, "trackingFocusedChild").getBoolean(this)
    set(value) = field(ContentInViewNode::class.java, "trackingFocusedChild").setBoolean(this, value)

/** The focused child's bounds, or null (the node's private getFocusedChildBounds). */
internal fun ContentInViewNode.I0(): Rect? = method(ContentInViewNode::class.java, "getFocusedChildBounds").invoke(this) as Rect?

internal var UpdatableAnimationState.e: Float
    get() = value
    set(v) {
        value = v
    }

internal val BringIntoViewResponderNode.n: ContentInViewNode get() = responder as ContentInViewNode

internal fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

/** This rect moved by the packed [offset]. */
internal fun Rect.h(offset: Long): Rect = translate(Offset(offset))

// Kind 12: a lazy list's nearest range.

internal val LazyListState.d: LazyListScrollPosition
    get() = field(LazyListState::class.java, "scrollPosition").get(this) as LazyListScrollPosition

internal val LazyListScrollPosition.f get() = nearestRangeState

// Kind 21: kotlin-reflect's member scope reading its protobuf members.

internal val DeserializedMemberScope.b: DeserializationContext
    get() = method(DeserializedMemberScope::class.java, "getC").invoke(this) as DeserializationContext

internal val DeserializationContext.a: DeserializationComponents get() = components
internal val DeserializationComponents.p: ExtensionRegistryLite get() = extensionRegistryLite
internal fun Parser<*>.b(input: InputStream, registry: ExtensionRegistryLite): Any? = parseDelimitedFrom(input, registry)

// Kind 22: a link in annotated text.

internal val AnnotatedString.Range<*>.a: Any? get() = item
internal val LinkAnnotation.Url.a: String get() = url
internal val AndroidUriHandler.a: Context get() = field(AndroidUriHandler::class.java, "context").get(this) as Context

// Kind 23: the lookahead pass's child layout.

internal val LayoutNodeLayoutDelegate.LookaheadPassDelegate.x: LayoutNodeLayoutDelegate
    get() = field(LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java, "this\$0").get(this) as LayoutNodeLayoutDelegate

internal var LayoutNodeLayoutDelegate.j: Int
    get() = field(LayoutNodeLayoutDelegate::class.java, "nextChildLookaheadPlaceOrder").getInt(this)
    set(value) = field(LayoutNodeLayoutDelegate::class.java, "nextChildLookaheadPlaceOrder").setInt(this, value)

internal val LayoutNodeLayoutDelegate.a: LayoutNode
    get() = field(LayoutNodeLayoutDelegate::class.java, "layoutNode").get(this) as LayoutNode

internal val LayoutNodeLayoutDelegate.s get() = lookaheadPassDelegate
internal fun LayoutNode.K(): MutableVector<LayoutNode> = _children
internal fun LayoutNode.t(): LayoutNodeLayoutDelegate = layoutDelegate
internal val LayoutNode.w: NodeChain get() = this.nodes
internal val NodeChain.d: NodeCoordinator get() = outerCoordinator

/** The node's folded children (its private _foldedChildren). */
internal fun LayoutNode.p(): Any = field(LayoutNode::class.java, "_foldedChildren").get(this)!!

internal val MutableVectorWithMutationTracking<*>.a: MutableVector<*> get() = vector

internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.g: Int
    get() = field(LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java, "previousPlaceOrder").getInt(this)
    set(value) = field(LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java, "previousPlaceOrder").setInt(this, value)

internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.h: Int
    get() = placeOrder
    set(value) {
        placeOrder = value
    }

/** How the parent uses this child, as the compiled code numbers it (1 in measure, 2 in layout, 3 not used). */
internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.i: Int
    get() = measuredByParent.ordinal + 1
    set(value) {
        measuredByParent = LayoutNode.UsageByParent.entries[value - 1]
    }

internal val LayoutNodeLayoutDelegate.LookaheadPassDelegate.q: AlignmentLines get() = alignmentLines

internal var AlignmentLines.d: Boolean
    get() = usedDuringParentLayout
    set(value) {
        usedDuringParentLayout = value
    }

internal var AlignmentLines.e: Boolean
    get() = previousUsedDuringParentLayout
    set(value) {
        previousUsedDuringParentLayout = value
    }

internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.z(): NodeCoordinator = innerCoordinator

/** Marks this child and its subtree as not placed (the delegate's private markSubtreeAsNotPlaced). */
internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.t0() {
    method(LayoutNodeLayoutDelegate.LookaheadPassDelegate::class.java, "markSubtreeAsNotPlaced").invoke(this)
}

internal val NodeCoordinator.L: LookaheadDelegate? get() = lookaheadDelegate
/** The coordinator's lookahead placing flag, or null without a lookahead delegate. */
internal fun NodeCoordinator.O0(): PlacingFlag? = lookaheadDelegate?.let { PlacingFlag(it) }

/** A lookahead delegate's isPlacingForAlignment, as h. */
internal class PlacingFlag(private val delegate: LookaheadDelegate) {
    var h: Boolean
        get() = delegate.isPlacingForAlignment
        set(value) {
            delegate.isPlacingForAlignment = value
        }
}

internal var LookaheadDelegate.h: Boolean
    get() = isPlacingForAlignment
    set(value) {
        isPlacingForAlignment = value
    }

internal fun LookaheadDelegate.z0(): MeasureResult = measureResult
internal fun MeasureResult.b() = placeChildren()

// Kind 24: a coordinator's draw block.

/** Draws the coordinator's draw modifiers (its private drawContainedDrawModifiers). */
internal fun NodeCoordinator.K0(canvas: Canvas, layer: GraphicsLayer?) {
    method(NodeCoordinator::class.java, "drawContainedDrawModifiers", Canvas::class.java, GraphicsLayer::class.java).invoke(this, canvas, layer)
}

// Kind 26: a compose view's pooling-container listeners.

/** A view's pooling-container listeners (customview's private holder and its list). */
internal class PoolingListeners(@JvmField val a: MutableList<PoolingContainerListener>)

internal fun Sj.b_2.n0(view: View): PoolingListeners {
    val holder = method(Class.forName("androidx.customview.poolingcontainer.PoolingContainer"), "getPoolingContainerListenerHolder", View::class.java)
        .invoke(null, view)!!
    return PoolingListeners(field(holder.javaClass, "listeners").get(holder) as MutableList<PoolingContainerListener>)
}

// The app's own members under the names the bodies call.

internal fun MutableIntState.f(): Int = intValue

internal fun MutableIntState.g(value: Int) {
    intValue = value
}

internal fun StoryFragment.navigator(): Router = router

internal val SubscriptionManagementFragment.viewModelDelegate: Lazy<SubscriptionManagementViewModel>
    get() = lazy(LazyThreadSafetyMode.NONE) { viewModel }

internal fun FirstInstallOnboardingFragment.navigateAfterOnboarding() = FirstInstallOnboardingFragment.navigateAfterOnboarding(this)

internal fun AddOrEditAddressViewModel.updateField(input: String, type: AddressFormData) = updateAddressField(input, type)
