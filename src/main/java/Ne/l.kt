package Ne

import coil.request.ImageRequest

/** The default image request block: adds nothing to the request. */
object l {
    @JvmField
    val a: (ImageRequest.Builder) -> Unit = {}
}
