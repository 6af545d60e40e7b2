/*
 * Supplies message text about an image url: kind 0 describes removal and is what
 * MemoryCache.removeImageFromCache passes, while any other kind describes saving.
 */
package app.telemetry

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as F0

class CacheSaveLogLambda(
    val owner: MemoryCache,
    val imageUrl: String,
    val kind: Int,
) : Lambda<String>(0), F0<String> {

    override fun invoke(): String = when (kind) {
        0 -> "PushBase_8.3.0_MemoryCache removeImageFromCache(): Removing image from Cache -$imageUrl"
        else -> "PushBase_8.3.0_MemoryCache Saving image in Memory Cache - $imageUrl"
    }
}
