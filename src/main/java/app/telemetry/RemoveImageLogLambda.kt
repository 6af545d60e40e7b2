/*
 * Supplies the message text for MemoryCache.removeImageFromCache: kind 0 for a blank url and any
 * other kind for the failure path.
 */
package app.telemetry

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0 as F0

class RemoveImageLogLambda(
    val owner: MemoryCache,
    val kind: Int,
) : Lambda<String>(0), F0<String> {

    override fun invoke(): String = when (kind) {
        0 -> "PushBase_8.3.0_MemoryCache removeImageFromCache(): Image Url is Blank"
        else -> "PushBase_8.3.0_MemoryCache removeImageFromCache() : "
    }
}
