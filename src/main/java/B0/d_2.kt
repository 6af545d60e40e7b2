@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package B0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The scope's cache parameters (its size and density source). */
val CacheDrawScope.a: BuildDrawCacheParams get() = cacheParams

/** The packed size of the cached drawing. */
fun BuildDrawCacheParams.b(): Long = size.packedValue

/** onDrawWithContent: the block draws over (or around) the content. */
@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.a(block: Function1<*, *>): DrawResult = onDrawWithContent(block as ContentDrawScope.() -> Unit)
