// Stand-in for the Klaviyo analytics SDK entry point (served by no registry): keeps the API key it is
// initialised with and the opened pushes it is handed (intents carrying Klaviyo's "_k" payload key).
package com.klaviyo.analytics

import android.content.Context
import android.content.Intent
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile

object Klaviyo {
    var apiKey: String? = null
        private set
    val openedPushes = mutableListOf<Intent>()

    fun initialize(apiKey: String, applicationContext: Context): Klaviyo {
        this.apiKey = apiKey
        return this
    }

    fun handlePush(intent: Intent?): Klaviyo {
        if (apiKey != null && intent?.getStringExtra("com.klaviyo._k") != null) openedPushes += intent
        return this
    }

    /** The events created while initialised, in order. */
    val events = mutableListOf<Event>()

    /** Records one event; nothing is kept before Klaviyo is initialised. */
    fun createEvent(event: Event): Klaviyo {
        if (apiKey != null) events += event
        return this
    }

    /** The identified profile; null until one is set while initialised. */
    var identifiedProfile: Profile? = null
        private set

    /** The push token handed over; null until one is set while initialised. */
    var registeredPushToken: String? = null
        private set

    fun setProfile(profile: Profile): Klaviyo {
        if (apiKey != null) identifiedProfile = profile
        return this
    }

    fun setPushToken(pushToken: String): Klaviyo {
        if (apiKey != null) registeredPushToken = pushToken
        return this
    }

    /** Forgets the identified profile (a sign-out); the push token stays with the device. */
    fun resetProfile(): Klaviyo {
        identifiedProfile = null
        return this
    }
}
