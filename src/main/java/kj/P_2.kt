package kj

import kotlinx.coroutines.Dispatchers

/** The Dispatchers object under its obfuscated name; [a] is its instance. */
object P_2 {
    @JvmField
    val a = Dispatchers
}
