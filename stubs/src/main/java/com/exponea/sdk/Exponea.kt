// Stand-in for the Exponea SDK entry point (served by no registry): keeps the configuration the app
// starts it with; with no project token it stays uninitialised, like the real SDK.
package com.exponea.sdk

import android.content.Context
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList

object Exponea {
    var configuration: ExponeaConfiguration? = null
        private set
    val isInitialized: Boolean get() = configuration != null

    fun init(context: Context, configuration: ExponeaConfiguration) {
        if (configuration.projectToken.isNotEmpty()) this.configuration = configuration
    }

    /** The events tracked while initialised, in order (type, properties, timestamp in seconds). */
    val trackedEvents: MutableList<Triple<String?, Map<String, Any>, Double?>> = java.util.Collections.synchronizedList(ArrayList())

    /** Tracks one event; nothing is kept while the SDK is not initialised. */
    fun trackEvent(properties: PropertiesList, timestamp: Double? = System.currentTimeMillis() / 1000.0, eventType: String?) {
        if (!isInitialized) return
        trackedEvents += Triple(eventType, properties.properties.toMap(), timestamp)
    }

    /** The customer identified last (ids and properties); null until one is identified while initialised. */
    var identifiedCustomer: Pair<CustomerIds, PropertiesList>? = null
        private set

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        if (!isInitialized) return
        identifiedCustomer = customerIds to properties
    }
}
