package app.runtime

import androidx.compose.runtime.Composer

/** The composer as the lowered item contents read it: whether it may skip, and the skip. */
typealias SkippableComposer = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.skipToEnd() = skipToGroupEnd()
