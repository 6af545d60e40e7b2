package H4

import coil.request.ImageRequest

/** The image request builder's static forms. */
object h_2_ {
    /** setParameter(key, value) with no memory cache key. */
    @JvmStatic
    fun e(builder: ImageRequest.Builder, key: String, value: Any?): ImageRequest.Builder = builder.setParameter(key, value)
}
