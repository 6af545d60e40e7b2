@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

package app.ui.action

import R.x_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.NodeCoordinator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.currency.ApplyPricingOptionCoroutine
import app.currency.CurrencyFragment
import app.otp.OtpLoginCoroutine
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.presentation.currency.CurrencyViewModel
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import java.util.WeakHashMap
import kotlinx.coroutines.coroutineScope

// ActionLambda's calls in their compiled (R8) forms, joined to the members they name.

/** A lazy layout's scroll position as the item provider kinds read it: [f] (and [h]) its nearest range state. */
class ScrollPositionRef(val f: State<IntRange>) {
    val h: State<IntRange> get() = f
}

private fun nearestRangeOf(owner: Any, ownerClass: Class<*>): State<IntRange> {
    val position = ownerClass.getDeclaredField("scrollPosition").apply { isAccessible = true }.get(owner)
    @Suppress("UNCHECKED_CAST")
    return position.javaClass.getMethod("getNearestRangeState").invoke(position) as State<IntRange>
}

/** The grid state's private scroll position. */
val LazyGridState.b: ScrollPositionRef get() = ScrollPositionRef(nearestRangeOf(this, LazyGridState::class.java))

/** The pager state's private scroll position. */
val PagerState.c: ScrollPositionRef get() = ScrollPositionRef(nearestRangeOf(this, PagerState::class.java))

private val staggeredPositions = WeakHashMap<x_2, ScrollPositionRef>()

/**
 * The stand-in staggered grid state's scroll position: the nearest range around its first item (the stand-in does
 * not scroll), windows of 90 items with 200 more on each side as the library's staggered grid keeps them.
 */
val x_2.a: ScrollPositionRef
    get() = synchronized(staggeredPositions) {
        staggeredPositions.getOrPut(this) { ScrollPositionRef(LazyLayoutNearestRangeState(0, 90, 200)) }
    }

/** The type deserializer's private deserialization context. */
val TypeDeserializer.a: DeserializationContext
    get() = TypeDeserializer::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as DeserializationContext

val DeserializationContext.a: DeserializationComponents get() = components

val DeserializationContext.b: NameResolver get() = nameResolver

val DeserializationComponents.e get() = annotationAndConstantLoader

/** The annotations of a metadata type. */
fun <A : Any, C : Any> AnnotationAndConstantLoader<A, C>.b0(proto: ProtoBuf.Type, nameResolver: NameResolver): List<A> =
    loadTypeAnnotations(proto, nameResolver)

/** The coordinator's last modifier node. */
fun NodeCoordinator.Q0(): Modifier.Node = tail

val Modifier.Node.m_2: Boolean get() = isAttached

/** The coordinator's measured size, packed. */
val NodeCoordinator.c: Long get() = size.packedValue

/** The rectangle at [offset] of [size] (both packed). */
fun F7.h_2.k(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

// The currency picker is a fragment where it is shown.
val CurrencyFragment.parentFragmentManager: FragmentManager get() = (this as Fragment).parentFragmentManager

val CurrencyFragment.defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = (this as Fragment).defaultViewModelProviderFactory

/** Applies [option] as the selected currency and country. */
fun CurrencyViewModel.applyPricingOption(option: InternationalPricingOption) = ApplyPricingOptionCoroutine(this, option).apply()

/** Requests a one-time code for [destination]. */
suspend fun OtpViewModel.sendOtp(destination: String) = coroutineScope { OtpLoginCoroutine(this@sendOtp, destination)(this) }
