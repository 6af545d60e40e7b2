package io.sentry

/** Gives a value (Sentry's obfuscated name). */
fun interface a0_2 {
    fun d(): Any?
}
