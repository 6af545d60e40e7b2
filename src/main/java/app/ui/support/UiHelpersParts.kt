@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.support

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.value.Keyframe
import io.sentry.SentryReplayOptions
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

// The members the hub UiHelpers reads under its build's names.

/** An asset spec's file name. */
val LottieCompositionSpec.a: String get() = (this as LottieCompositionSpec.Asset).assetName

/** A task's result listener (b) and failure listener (a). */
@Suppress("UNCHECKED_CAST")
fun LottieTask<LottieComposition>.b(listener: LottieListener<*>): LottieTask<LottieComposition> =
    addListener(listener as LottieListener<LottieComposition>)

@Suppress("UNCHECKED_CAST")
fun LottieTask<LottieComposition>.a(listener: LottieListener<*>): LottieTask<LottieComposition> =
    addFailureListener(listener as LottieListener<Throwable>)

/** A composition's images (d) and fonts (f). */
val LottieComposition.d: Map<String, *> get() = images
val LottieComposition.f: Map<String, *> get() = fonts

/** A gradient's stop positions (a) and the gradient at other positions (b). */
val GradientColor.a: FloatArray get() = positions
fun GradientColor.b(positions: FloatArray): GradientColor = copyWithPositions(positions)

/** A keyframe's start (b) and end (c) values. */
val Keyframe<Any?>.b: Any? get() = startValue
val Keyframe<Any?>.c: Any? get() = endValue

/** The replay's quality (e) and frame rate (f). */
val SentryReplayOptions.e: SentryReplayOptions.SentryReplayQuality get() = quality
val SentryReplayOptions.f: Int get() = frameRate

/** A polymorphic serializer's subclass lookups (a for a value, b for a class name) and its base class (c). */
@Suppress("UNCHECKED_CAST")
fun AbstractPolymorphicSerializer<*>.a(encoder: Encoder, value: Any): Any? =
    (this as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializerOrNull(encoder, value)

fun AbstractPolymorphicSerializer<*>.b(decoder: CompositeDecoder, className: String?): Any? =
    findPolymorphicSerializerOrNull(decoder, className)

fun AbstractPolymorphicSerializer<*>.c() = baseClass

/** A work spec's id (a) and generation (t). */
val androidx.work.impl.model.WorkSpec.a: String get() = id
val androidx.work.impl.model.WorkSpec.t: Int get() = generation

/** A JVM member signature's name (b) and descriptor (c). */
val JvmMemberSignature.Method.b: String get() = name
val JvmMemberSignature.Method.c: String get() = desc
val JvmMemberSignature.Field.b: String get() = name
val JvmMemberSignature.Field.c: String get() = desc

/** kotlin-reflect's overriding rules: the members overridable both ways with [first] (g), the most specific (s), the test (k). */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun Ii.o_2.g(
    first: Any?, queue: MutableCollection<Any?>, descriptorByHandle: Function1<Any?, Any?>, onConflict: Function1<Any?, Unit>,
): Collection<Any?> = kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.extractMembersOverridableInBothWays(
    first!!, queue, descriptorByHandle as Function1<Any?, CallableDescriptor>, onConflict
)

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun Ii.o_2.s(overridable: Collection<Any?>, descriptorByHandle: Function1<Any?, Any?>): Any? =
    kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.selectMostSpecificMember(
        overridable, descriptorByHandle as Function1<Any?, CallableDescriptor>
    )

@Suppress("UnusedReceiverParameter")
fun Ii.o_2.k(first: CallableDescriptor, second: CallableDescriptor): Boolean =
    kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.isMoreSpecific(first, second)

/** Height and width modifiers of whole dp. */
fun androidx.compose.foundation.layout.c_2.f(modifier: androidx.compose.ui.Modifier, height: Int) = f(modifier, height.toFloat())
fun androidx.compose.foundation.layout.c_2.r(modifier: androidx.compose.ui.Modifier, width: Int) = r(modifier, width.toFloat())

/** Size(width, height), packed. */
@Suppress("UnusedReceiverParameter")
fun x6.l.b(width: Float, height: Float): Long = androidx.compose.ui.geometry.Size(width, height).packedValue

private val lazyRow = k0.Lowered(
    "androidx.compose.foundation.lazy.LazyDslKt", "LazyRow", androidx.compose.ui.Modifier::class.java,
    androidx.compose.foundation.lazy.LazyListState::class.java,
    androidx.compose.foundation.layout.PaddingValues::class.java, java.lang.Boolean.TYPE,
    androidx.compose.foundation.layout.Arrangement.Horizontal::class.java,
    androidx.compose.ui.Alignment.Vertical::class.java,
    androidx.compose.foundation.gestures.FlingBehavior::class.java, java.lang.Boolean.TYPE,
)

/**
 * LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
 * userScrollEnabled, content).
 */
@Suppress("UnusedReceiverParameter")
fun y5.a_2.k(
    modifier: androidx.compose.ui.Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Boolean,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean,
    content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) {
    lazyRow(
        modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, content, composer, changed, defaults,
    )
}

/** A tap modifier on a modifier that may be omitted. */
@Suppress("UnusedReceiverParameter")
fun io.sentry.config.a_2.M(modifier: androidx.compose.ui.Modifier?, onClick: Function0<*>): androidx.compose.ui.Modifier =
    io.sentry.config.a_2.M(modifier ?: androidx.compose.ui.Modifier, onClick)

/** media3's checkState. */
@Suppress("UnusedReceiverParameter")
fun E2.b_2.i(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)

/** A progressive source of [item]. */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
fun androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory.b(item: androidx.media3.common.MediaItem) =
    createMediaSource(item)

/** A track selector's parameters (d) and their replacement (h). */
fun androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d() = parameters
fun androidx.media3.exoplayer.trackselection.DefaultTrackSelector.h(parameters: androidx.media3.common.TrackSelectionParameters) =
    setParameters(parameters)

private fun builderField(name: String) =
    androidx.media3.common.TrackSelectionParameters.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The builder's largest video width (a) and height (b) (its private fields). */
var T2.h_2.a: Int
    get() = builderField("maxVideoWidth").getInt(this)
    set(value) = builderField("maxVideoWidth").setInt(this, value)
var T2.h_2.b: Int
    get() = builderField("maxVideoHeight").getInt(this)
    set(value) = builderField("maxVideoHeight").setInt(this, value)

private fun playerBuilderField(name: String) =
    androidx.media3.exoplayer.ExoPlayer.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

/** Whether the player was built (t), its track selector supplier (e), and the build (a). */
val androidx.media3.exoplayer.ExoPlayer.Builder.t: Boolean get() = playerBuilderField("buildCalled").getBoolean(this)

@Suppress("UNCHECKED_CAST")
var androidx.media3.exoplayer.ExoPlayer.Builder.e: com.google.common.base.Supplier<*>
    get() = playerBuilderField("trackSelectorSupplier").get(this) as com.google.common.base.Supplier<*>
    set(value) = playerBuilderField("trackSelectorSupplier").set(this, value)

fun androidx.media3.exoplayer.ExoPlayer.Builder.a(): androidx.media3.exoplayer.ExoPlayer = build()

/** The player's calls under its build's names: its thread check (X), scaling mode (W), renderer messages (K). */
fun androidx.media3.exoplayer.ExoPlayer.X() = check(android.os.Looper.myLooper() == applicationLooper) {
    "Player is accessed on the wrong thread"
}

@get:androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
@set:androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
var androidx.media3.exoplayer.ExoPlayer.W: Int
    get() = videoScalingMode
    set(value) {
        videoScalingMode = value
    }

/** Sends [payload] as a message of [messageType] to each renderer of [trackType]. */
@androidx.annotation.OptIn(androidx.media3.common.util.UnstableApi::class)
fun androidx.media3.exoplayer.ExoPlayer.K(trackType: Int, messageType: Int, payload: Any?) {
    for (index in 0 until rendererCount) {
        if (getRendererType(index) == trackType) {
            createMessage(getRenderer(index)).setType(messageType).setPayload(payload).send()
        }
    }
}

/** Play when ready (N), volume (S), repeat mode (O), prepare (G), and the listeners (l). */
fun androidx.media3.exoplayer.ExoPlayer.N(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
fun androidx.media3.exoplayer.ExoPlayer.S(volume: Float) = setVolume(volume)
fun androidx.media3.exoplayer.ExoPlayer.O(repeatMode: Int) = setRepeatMode(repeatMode)
fun androidx.media3.exoplayer.ExoPlayer.G() = prepare()

class PlayerListeners(private val player: androidx.media3.exoplayer.ExoPlayer) {
    fun a(listener: androidx.media3.common.Player.Listener) = player.addListener(listener)
}

val androidx.media3.exoplayer.ExoPlayer.l: PlayerListeners get() = PlayerListeners(this)
