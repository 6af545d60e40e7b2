package imaging

import java.io.IOException

/** Image decoding errors. */
object ImageErrors {
    /** A decode failure: an IOException with [message], caused by [cause]. */
    @JvmStatic
    fun decodeFailure(cause: Throwable, message: String): IOException = IOException(message, cause)
}
