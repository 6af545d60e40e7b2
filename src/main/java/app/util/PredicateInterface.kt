package app.util

/** A condition read again each time it is tested (the splash screen's keep-on-screen check). */
fun interface PredicateInterface {
    fun test(): Boolean
}
