@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.productactions

import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

// The members ActionRunner's kinds call under R8 names: kotlin-reflect's and compose ui's, the public and internal
// ones handed on, the private ones read by reflection on the library's own fields and methods.

private fun Any.declared(owner: Class<*>, field: String): Any? =
    owner.getDeclaredField(field).apply { isAccessible = true }.get(this)

private fun Any.call(owner: Class<*>, method: String, vararg args: Pair<Class<*>, Any?>): Any? =
    owner.getDeclaredMethod(method, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray())

/** The captured type constructor's supertypes, computed once. */
internal val NewCapturedTypeConstructor.e: Lazy<*>
    get() = declared(NewCapturedTypeConstructor::class.java, "_supertypes\$delegate") as Lazy<*>

/** The type refined by [refiner]. */
internal fun UnwrappedType.L(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)

/** The computation of the lazily wrapped type. */
internal val LazyWrappedType.c: () -> KotlinType
    get() = declared(LazyWrappedType::class.java, "computation") as () -> KotlinType

/** refineType. */
internal fun KotlinTypeRefiner.a(type: KotlinTypeMarker): KotlinType = refineType(type)

internal val DeserializedClassDescriptor.l: DeserializationContext get() = c

internal val DeserializationContext.a: DeserializationComponents get() = components

internal val DeserializationComponents.e: AnnotationAndConstantLoader<AnnotationDescriptor, *> get() = annotationAndConstantLoader

/** The class as the container its members' annotations are loaded in. */
internal val DeserializedClassDescriptor.w_3: ProtoContainer
    get() = declared(DeserializedClassDescriptor::class.java, "thisAsProtoContainer") as ProtoContainer

/** loadEnumEntryAnnotations. */
internal fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.o0(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<AnnotationDescriptor> =
    loadEnumEntryAnnotations(container, proto)

internal val ScrollObservationScope.a: Int get() = semanticsNodeId

internal var ScrollObservationScope.c: Float?
    get() = oldXValue
    set(value) { oldXValue = value }

internal var ScrollObservationScope.d: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

internal val ScrollObservationScope.e: ScrollAxisRange? get() = horizontalScrollAxisRange

internal val ScrollObservationScope.f: ScrollAxisRange? get() = verticalScrollAxisRange

/** The axis's current scroll value. */
internal val ScrollAxisRange.a: () -> Float get() = value

private val delegateClass = AndroidComposeViewAccessibilityDelegateCompat::class.java

/** The accessibility virtual id of the semantics node [id]. */
internal fun AndroidComposeViewAccessibilityDelegateCompat.v(id: Int): Int =
    call(delegateClass, "semanticsNodeIdToAccessibilityVirtualNodeId", Int::class.javaPrimitiveType!! to id) as Int

/** The semantics nodes shown now, by id. */
internal fun AndroidComposeViewAccessibilityDelegateCompat.k(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    call(delegateClass, "getCurrentSemanticsNodes") as IntObjectMap<SemanticsNodeWithAdjustedBounds>

/** The virtual id of the focused node. */
internal val AndroidComposeViewAccessibilityDelegateCompat.k: Int
    get() = declared(delegateClass, "focusedVirtualViewId") as Int

/** The focused node's accessibility info. */
internal val AndroidComposeViewAccessibilityDelegateCompat.l_2: AccessibilityNodeInfoCompat?
    get() = declared(delegateClass, "currentlyFocusedANI") as AccessibilityNodeInfoCompat?

/** The node's bounds on the screen. */
internal fun AndroidComposeViewAccessibilityDelegateCompat.b(node: SemanticsNodeWithAdjustedBounds): android.graphics.Rect =
    call(delegateClass, "boundsInScreen", SemanticsNodeWithAdjustedBounds::class.java to node) as android.graphics.Rect

internal val AndroidComposeViewAccessibilityDelegateCompat.a: AndroidComposeView get() = view

/** The scroll events waiting to be sent, by virtual id. */
internal val AndroidComposeViewAccessibilityDelegateCompat.n: MutableIntObjectMap<ScrollAxisRange>
    get() = declared(delegateClass, "pendingHorizontalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

internal val AndroidComposeViewAccessibilityDelegateCompat.o: MutableIntObjectMap<ScrollAxisRange>
    get() = declared(delegateClass, "pendingVerticalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** Tells accessibility that the subtree of [node] changed. */
internal fun AndroidComposeViewAccessibilityDelegateCompat.r(node: LayoutNode) {
    call(delegateClass, "notifySubtreeAccessibilityStateChangedIfNeeded", LayoutNode::class.java to node)
}

internal fun <V> IntObjectMap<V>.f(key: Int): V? = get(key)

internal fun <V> MutableIntObjectMap<V>.i(key: Int, value: V) = set(key, value)

internal val AccessibilityNodeInfoCompat.a: android.view.accessibility.AccessibilityNodeInfo get() = unwrap()

internal val SemanticsNodeWithAdjustedBounds.a: SemanticsNode get() = semanticsNode

internal val SemanticsNode.c: LayoutNode get() = layoutNode

/** The view's key input handler (its focus moves by the arrow and tab keys) run on [event]. */
internal fun AndroidComposeView.Companion.c(view: AndroidComposeView, event: android.view.KeyEvent): Boolean {
    val element = view.declared(AndroidComposeView::class.java, "keyInputModifier")!!
    val handler = element.call(element.javaClass, "getOnKeyEvent") as ((Any) -> Boolean)?
    return handler?.invoke(androidx.compose.ui.input.key.KeyEvent(event)) ?: false
}
