@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.sentry.config

import androidx.compose.material.Colors
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

// The library calls the merged VennUtilsKt makes under another build's names (its own package, so they win over
// the star imports' members of the same letters); private members by reflection.

/** Colors' colour states, in its field order (primary a ... onError l, isLight m). */
@Suppress("UNCHECKED_CAST")
private fun Colors.state(name: String): MutableState<Any?> =
    Colors::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(this) as MutableState<Any?>

internal val Colors.a get() = state("primary")
internal val Colors.b get() = state("primaryVariant")
internal val Colors.c get() = state("secondary")
internal val Colors.d get() = state("secondaryVariant")
internal val Colors.e get() = state("background")
internal val Colors.f get() = state("surface")
internal val Colors.g get() = state("error")
internal val Colors.h get() = state("onPrimary")
internal val Colors.i get() = state("onSecondary")
internal val Colors.j get() = state("onBackground")
internal val Colors.k get() = state("onSurface")
internal val Colors.l get() = state("onError")
internal val Colors.m get() = state("isLight")

/** Colors' getters by name order (background b ... surface i, isLight j), colours packed. */
internal fun Colors.b(): Long = background.value.toLong()
internal fun Colors.c(): Long = error.value.toLong()
internal fun Colors.d(): Long = onBackground.value.toLong()
internal fun Colors.e(): Long = onPrimary.value.toLong()
internal fun Colors.f(): Long = onSurface.value.toLong()
internal fun Colors.g(): Long = primary.value.toLong()
internal fun Colors.h(): Long = secondary.value.toLong()
internal fun Colors.i(): Long = surface.value.toLong()
internal fun Colors.j(): Boolean = isLight

/** A packed colour's luminance. */
internal fun E0.P_2.A(color: Long): Float = Color(color.toULong()).luminance()

/** The contrast ratio of [text] over [primary] at [alpha] drawn on [background] (the selection's background). */
internal fun i6.a_2.A(primary: Long, alpha: Float, text: Long, background: Long): Float {
    val selection = Color(primary.toULong()).copy(alpha = alpha).compositeOver(Color(background.toULong()))
    val textOver = Color(text.toULong()).compositeOver(selection)
    val lighter = maxOf(textOver.luminance(), selection.luminance())
    val darker = minOf(textOver.luminance(), selection.luminance())
    return (lighter + 0.05f) / (darker + 0.05f)
}

/** Throws IllegalArgumentException with [message]. */
internal fun n6.T_2.V(message: String): Nothing = throw IllegalArgumentException(message)

/** A packed constraints' min width (j), max width (h), min height (i), max height (g). */
internal fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth
internal fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
internal fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight
internal fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

/** A packed IntSize. */
internal fun w.d_2.f(width: Int, height: Int): Long = IntSize(width, height).packedValue

/** A JSON reader's next string, value, object and list, or null. */
internal fun io.sentry.ObjectReader.l0(): String? = nextStringOrNull()
internal fun <T> io.sentry.ObjectReader.k0(logger: io.sentry.ILogger, deserializer: io.sentry.JsonDeserializer<T>): T? = nextOrNull(logger, deserializer)
internal fun io.sentry.ObjectReader.j0(): Any? = nextObjectOrNull()
internal fun <T> io.sentry.ObjectReader.f0(logger: io.sentry.ILogger, deserializer: io.sentry.JsonDeserializer<T>): List<T>? =
    nextListOrNull(logger, deserializer)

/** A concurrent copy of a map (null for none). */
@Suppress("UNCHECKED_CAST")
internal fun <K, V> O9.a_2.e0(map: Map<*, *>?): Map<K, V>? = if (map == null) null else java.util.concurrent.ConcurrentHashMap(map as Map<K, V>)

/** A base event's fields by letter, as its deserializer sets them. */
internal var io.sentry.SentryBaseEvent.a: io.sentry.protocol.SentryId?
    get() = eventId
    set(value) { eventId = value }
internal val io.sentry.SentryBaseEvent.b: io.sentry.protocol.Contexts get() = contexts
internal var io.sentry.SentryBaseEvent.c: io.sentry.protocol.SdkVersion?
    get() = sdk
    set(value) { sdk = value }
internal var io.sentry.SentryBaseEvent.d: io.sentry.protocol.Request?
    get() = request
    set(value) { request = value }
internal var io.sentry.SentryBaseEvent.e: Map<String, String>?
    get() = tags
    set(value) { tags = value }
internal var io.sentry.SentryBaseEvent.f: String?
    get() = release
    set(value) { release = value }
internal var io.sentry.SentryBaseEvent.g: String?
    get() = environment
    set(value) { environment = value }
internal var io.sentry.SentryBaseEvent.h: String?
    get() = platform
    set(value) { platform = value }
internal var io.sentry.SentryBaseEvent.i: io.sentry.protocol.User?
    get() = user
    set(value) { user = value }
internal var io.sentry.SentryBaseEvent.k: String?
    get() = serverName
    set(value) { serverName = value }
internal var io.sentry.SentryBaseEvent.l: String?
    get() = dist
    set(value) { dist = value }
internal var io.sentry.SentryBaseEvent.m: List<io.sentry.Breadcrumb>?
    get() = breadcrumbs
    set(value) { breadcrumbs = value }
internal var io.sentry.SentryBaseEvent.n: io.sentry.protocol.DebugMeta?
    get() = debugMeta
    set(value) { debugMeta = value }
internal var io.sentry.SentryBaseEvent.o: Map<String, Any>?
    get() = extras
    set(value) { extras = value }

/** A class's JVM descriptor. */
internal fun ni.c_2.b(type: Class<*>): String = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(type)

/** Kind 28 of the merged lambda class: an option value's tap, handed with its option to the selector's callback. */
@Suppress("UNCHECKED_CAST")
internal operator fun Af.k_2.invoke(value: String) {
    fun field(name: String) = Af.k_2::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
    (field("first") as (Any?, Any?) -> Any?)(field("second"), value)
}

/** A row of option buttons: the buttons drawn in a wrapping row ([measured], the unselected set, is not drawn). */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Suppress("UNUSED_PARAMETER")
@androidx.compose.runtime.Composable
internal fun s4.f_2.l(
    modifier: androidx.compose.ui.Modifier?, measured: @androidx.compose.runtime.Composable () -> Unit,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.foundation.layout.FlowRow(modifier ?: androidx.compose.ui.Modifier) { content() }

/** The error log with its throwable. */
internal fun s4.f_2.E(tag: String, message: String, throwable: Throwable) {
    android.util.Log.e(tag, message, throwable)
}


/** coil's multiplier that scales a source size into a destination size. */
internal fun Sj.b_2.V(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double =
    coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

/** A navigation route's destination URI, whose hash is the route's id. */
internal fun android.support.v4.media.session.b_2.w(route: String): String = "android-app://androidx.navigation/$route"

/** A channel of [capacity] (the overflow policy given, the rest at their defaults). */
@Suppress("UNUSED_PARAMETER")
internal fun android.support.v4.media.session.b_2.b(capacity: Int, defaults: Int, overflow: kotlinx.coroutines.channels.BufferOverflow) =
    kotlinx.coroutines.channels.Channel<Any?>(capacity, overflow)

/** A coroutine started with [receiver] running [block]. */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal fun <T> kotlinx.coroutines.AbstractCoroutine<T>.Y(start: kotlinx.coroutines.CoroutineStart, receiver: Any?, block: Function2<*, *, *>) =
    start(start, receiver, block as suspend Any?.() -> T)

/** A send channel's close handler. */
internal fun kotlinx.coroutines.channels.SendChannel<*>.a0(handler: (Throwable?) -> Unit) = invokeOnClose(handler)

/** Preconditions.checkNotNull with a message. */
internal fun <T> com.google.android.gms.common.internal.K_2.k(reference: T?, message: Any): T =
    reference ?: throw NullPointerException(message.toString())

/** The maps binder proxy's (protected) parcel start and transact, by reflection. */
internal fun com.google.android.gms.internal.maps.zza.zza_(): android.os.Parcel =
    com.google.android.gms.internal.maps.zza::class.java.getDeclaredMethod("zza").apply { isAccessible = true }.invoke(this) as android.os.Parcel

internal fun com.google.android.gms.internal.maps.zza.zzJ_(code: Int, data: android.os.Parcel): android.os.Parcel = try {
    com.google.android.gms.internal.maps.zza::class.java.getDeclaredMethod("zzJ", Int::class.javaPrimitiveType, android.os.Parcel::class.java)
        .apply { isAccessible = true }.invoke(this, code, data) as android.os.Parcel
} catch (e: java.lang.reflect.InvocationTargetException) {
    throw e.cause ?: e
}

/** The swatch image's scale: fit inside its box. */
internal val androidx.compose.ui.layout.ContentScale.Companion.g: androidx.compose.ui.layout.ContentScale
    get() = androidx.compose.ui.layout.ContentScale.Fit

/** coil's size: its width (a) and height (b). */
internal val coil.size.Size.a: coil.size.Dimension get() = width
internal val coil.size.Size.b: coil.size.Dimension get() = height

/** An arrangement's spacing. */
internal fun androidx.compose.foundation.layout.Arrangement.Horizontal.a(): androidx.compose.ui.unit.Dp = spacing

/** coil's original size ([c]). */
internal val coil.size.Size.Companion.c: coil.size.Size get() = coil.size.Size.ORIGINAL

/**
 * foundation's staggered grid, vertical: [slots] its columns, [mainAxisSpacing] between the items of a column,
 * [crossAxisSpacing] between the columns, [content] its items.
 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
internal fun j4.K_2.g(
    state: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState, slots: Any, modifier: androidx.compose.ui.Modifier,
    contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior, userScrollEnabled: Boolean, mainAxisSpacing: Float,
    crossAxisSpacing: androidx.compose.ui.unit.Dp, content: (Any) -> Unit,
) = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid(
    state, androidx.compose.foundation.gestures.Orientation.Vertical,
    slots as androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider, modifier, contentPadding, reverseLayout,
    flingBehavior, userScrollEnabled, androidx.compose.ui.unit.Dp(mainAxisSpacing), crossAxisSpacing,
    content as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope.() -> Unit,
)

/** The staggered grid state's saver ([u]). */
internal val androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.Companion.u
    get() = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState.Saver
