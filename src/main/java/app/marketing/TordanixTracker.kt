package app.marketing

/** The Tordanix API token the application starts its client with (empty leaves it off); read as apiKey. */
object TordanixTracker {
    var tordanixToken: String = ""

    val apiKey: String
        get() = tordanixToken
}
