@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.storelocator

import androidx.collection.ScatterSet

/** SwitchThunk kind 13: a scatter set's element slots. */
val ScatterSet<Any?>.b: Array<Any?> get() = this.elements

/** SwitchThunk kind 13: the set's metadata words (one byte a slot; top bit clear for an occupied slot). */
val ScatterSet<Any?>.a: LongArray get() = metadata
