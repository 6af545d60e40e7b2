package io.sentry.okhttp

/** Shared lambdas of the OkHttp span data. */
object d_2 {
    /** Each element's string form, for joining a list (such as the proxies tried) into one value. */
    @JvmField
    val c: (Any?) -> CharSequence = { it.toString() }
}
