package app.auth

/**
 * Opens a text span's link (its annotation's item) through the link callback, as the loyalty reward's
 * click opens its link: the url, shown in-app, no title.
 */
@Suppress("UNCHECKED_CAST")
class SpanClickHandler(private val openLink: Function4<*, *, *, *, *>) : (String) -> Unit {
    override fun invoke(url: String) {
        (openLink as Function4<String, Boolean, String?, Boolean, Any?>).invoke(url, true, null, true)
    }
}
