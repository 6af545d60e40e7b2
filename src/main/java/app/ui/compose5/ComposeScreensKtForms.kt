@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose5

import android.content.Context
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import com.google.android.gms.maps.MapView
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUpdaterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.Coil
import coil.ComponentRegistry
import coil.decode.DataSource
import coil.decode.Decoder
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.map.Mapper
import coil.request.Options
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassKt
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import okio.BufferedSource

// The hub's (ComposeScreensKt.kt) calls in the forms it names them, over the served libraries and the build.

/**
 * Foundation's lazy list as the hub's scrollable lists call it (vertical or not; the other axis' arrangement and
 * alignment null): a LazyColumn or a LazyRow.
 */
@Composable
fun Z5.b_2.h(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: Alignment.Horizontal?,
    verticalArrangement: Arrangement.Vertical?,
    verticalAlignment: Alignment.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: LazyListScope.() -> Unit,
) {
    if (isVertical) {
        LazyColumn(
            modifier, state, contentPadding, reverseLayout, verticalArrangement ?: Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior, userScrollEnabled, content,
        )
    } else {
        LazyRow(
            modifier, state, contentPadding, reverseLayout, horizontalArrangement ?: Arrangement.Start,
            verticalAlignment ?: Alignment.Top, flingBehavior, userScrollEnabled, content,
        )
    }
}

// kotlin-reflect's class helpers, which its jar holds without Kotlin metadata (so as Java statics).

/** A class's ClassId (ReflectClassUtilKt.getClassId). */
val Class<*>.classId: ClassId get() = ReflectClassUtilKt.getClassId(this)

/** Whether a class is an enum or an enum entry's own subclass. */
fun Class<*>.isEnumClassOrSpecializedEnumEntryClass(): Boolean = ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(this)

/** The annotation argument classes visited as plain values (ReflectKotlinClassKt's private set, read by reflection). */
val TYPES_ELIGIBLE_FOR_SIMPLE_VISIT: Set<Class<*>> by lazy {
    ReflectKotlinClassKt::class.java.getDeclaredField("TYPES_ELIGIBLE_FOR_SIMPLE_VISIT")
        .apply { isAccessible = true }.get(null) as Set<Class<*>>
}

/** The annotation visitor's visitAnnotation under its R8 name, class first. */
fun KotlinJvmBinaryClass.AnnotationArgumentVisitor.x(classId: ClassId, name: Name) = visitAnnotation(name, classId)

/**
 * maps-compose's subcomposition of a map's content (GoogleMapKt's private launchSubcomposition, called by
 * reflection): the content runs in a composition over the map's nodes, with the state's settings.
 */
fun CoroutineScope.launchSubcomposition(
    mapUpdaterState: MapUpdaterState,
    parentComposition: CompositionContext,
    mapView: MapView,
    mapClickListeners: MapClickListeners,
    content: @Composable () -> Unit,
): Job = Class.forName("com.google.maps.android.compose.GoogleMapKt").getDeclaredMethod(
    "launchSubcomposition", CoroutineScope::class.java, MapUpdaterState::class.java, CompositionContext::class.java,
    MapView::class.java, MapClickListeners::class.java, Function2::class.java,
).apply { isAccessible = true }.invoke(null, this, mapUpdaterState, parentComposition, mapView, mapClickListeners, content) as Job

/** The phone number view under the hub's argument names: typing goes to [onPhoneNumberChange]. */
fun PhoneNumberView(context: Context, onPhoneNumberChange: (String) -> Unit, canEditPhoneNumber: Boolean) =
    com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView(
        context, null, onPhoneNumberChange, canEditPhoneNumber,
    )

/** The phone number field's typing: the view model keeps the number. */
fun AccountDetailsViewModel.onPhoneNumberChange(number: String) = updatePhoneNumber(number)

/*
 * coil 1's registry lookups as the hub calls them, over the served coil 2 registry: a mapper, fetcher or decoder
 * handles a value when coil 2's form of it gives a result for it (a mapped value, a fetcher, a decoder), with the
 * application's options and image loader.
 */
private val appContext: Context
    get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

private fun options() = Options(appContext)

fun <T : Any, V : Any> Mapper<T, V>.map(data: T): V? = map(data, options())

fun <T : Any> Mapper<T, *>.handles(data: T): Boolean = map(data, options()) != null

val ComponentRegistry.decoders: List<Decoder.Factory> get() = decoderFactories

val ComponentRegistry.fetchers: List<Pair<Fetcher.Factory<out Any>, Class<out Any>>> get() = fetcherFactories

fun Decoder.Factory.handles(source: BufferedSource): Boolean =
    create(SourceResult(ImageSource(source, appContext), null, DataSource.DISK), options(), Coil.imageLoader(appContext)) != null

fun <T : Any> Fetcher.Factory<T>.handles(data: T): Boolean = create(data, options(), Coil.imageLoader(appContext)) != null
