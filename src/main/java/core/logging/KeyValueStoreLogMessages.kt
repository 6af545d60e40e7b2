/*
 * Supplies a Core_KeyValueStore log prefix as a function, so the text is only produced when it is
 * invoked.
 */
package core.logging

import app.auth.error.AuthenticationClient

/**
 * Lazy log message builder class
 */
internal class KeyValueStoreLogMessages(private val store: AuthenticationClient, private val type: Int) : () -> String {

    /**
     * Type 0 gives get, 1 insert and 2 put; every other value, negatives included, gives update.
     */
    override fun invoke(): String = when (type) {
        0 -> "Core_KeyValueStore get() : "
        1 -> "Core_KeyValueStore insert() : "
        2 -> "Core_KeyValueStore put() : "
        else -> "Core_KeyValueStore update() : "
    }
}
