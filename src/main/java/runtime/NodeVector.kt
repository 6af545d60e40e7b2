@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.collection.MutableVector

/** Compose's growable vector, the stack the node walks keep. */
typealias NodeVector<T> = MutableVector<T>

/** An empty vector over [content] as its first storage. */
fun <T> NodeVector(content: Array<T?>): NodeVector<T> = MutableVector(content, 0)
