package app.exponea

import com.exponea.sdk.Exponea

/**
 * Exponea's project token: the one the application started Exponea with, empty while Exponea is
 * off. Events go to Exponea only when it is set.
 */
object ExponeaTracker {
    val projectToken: String
        get() = Exponea.configuration?.projectToken ?: ""

    val apiKey: String
        get() = projectToken
}
