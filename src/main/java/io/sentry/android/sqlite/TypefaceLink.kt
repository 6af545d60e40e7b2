package io.sentry.android.sqlite

import androidx.compose.runtime.State

/**
 * One link of a paragraph's typeface results (compose's TypefaceDirtyTrackerLinkedList, under the obfuscated name
 * the typeface span pass calls): [result] before [next]; [c] is the typeface resolved when the link was made.
 */
class TypefaceLink(@JvmField val result: State<Any>, @JvmField val next: Any?) {
    @JvmField val c: Any = result.value
}

/** The link of [result] before [next]. */
fun a_2(result: State<Any>, next: Any?): TypefaceLink = TypefaceLink(result, next)
