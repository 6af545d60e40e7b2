package H4

import coil.request.ImageRequest
import okhttp3.Headers

private fun field(name: String) = ImageRequest.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

private val dataField = field("data")
private val headersField = field("headers")
private val placeholderResIdField = field("placeholderResId")
private val placeholderDrawableField = field("placeholderDrawable")

/** The data to load (a URL here). */
var ImageRequest.Builder.c: Any?
    get() = dataField.get(this)
    set(value) { dataField.set(this, value) }

/** The request's headers, added to in place; null until one is set. */
var ImageRequest.Builder.k: Headers.Builder?
    get() = headersField.get(this) as Headers.Builder?
    set(value) { headersField.set(this, value) }

/** The placeholder drawable's resource id. */
var ImageRequest.Builder.u: Int?
    get() = placeholderResIdField.get(this) as Int?
    set(value) { placeholderResIdField.set(this, value) }

/** The placeholder drawable. */
var ImageRequest.Builder.v: android.graphics.drawable.Drawable?
    get() = placeholderDrawableField.get(this) as android.graphics.drawable.Drawable?
    set(value) { placeholderDrawableField.set(this, value) }

fun ImageRequest.Builder.b(enable: Boolean): ImageRequest.Builder = crossfade(enable)

fun ImageRequest.Builder.a(): ImageRequest = build()
