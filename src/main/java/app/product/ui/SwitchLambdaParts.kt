@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.product.ui

import androidx.annotation.OptIn
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.common.util.UnstableApi
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import venn.ui.CachedVideoPlayerView
import venn.ui.CachedVideoPlayerView.Companion.play

// Parts that SwitchLambda's kinds name: the signature-enhancement builder's calls with their qualifiers listed,
// the semantics setters, and the cached player's play with its auto-play flag.

/** A parameter with its qualifiers. */
internal fun xi.m.a(type: String, vararg qualifiers: JavaTypeQualifiers) = parameter(type, *qualifiers)

/** The return type with its qualifiers. */
internal fun xi.m.c(type: String, vararg qualifiers: JavaTypeQualifiers) = returns(type, *qualifiers)

/** A primitive return type. */
internal fun xi.m.b(type: JvmPrimitiveType) = returns(type)

/** Sets [key] to [value] in the configuration. */
internal fun <T> SemanticsConfiguration.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** Sets this key to [value] on [receiver]. */
internal fun <T> SemanticsPropertyKey<T>.a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)

/** Plays [url] once; with [autoPlay] false the player waits to be started. */
@OptIn(UnstableApi::class)
internal fun CachedVideoPlayerView.play(url: String, autoPlay: Boolean) {
    play(url, shouldLoop = false)
    player?.playWhenReady = autoPlay
}
