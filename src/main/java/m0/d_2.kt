@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package m0

import androidx.compose.runtime.collection.MutableVector

/** An empty vector over the array [content], which it grows from. */
fun d_2(content: Array<out Any?>): MutableVector<Any?> = MutableVector(content as Array<Any?>, 0)
