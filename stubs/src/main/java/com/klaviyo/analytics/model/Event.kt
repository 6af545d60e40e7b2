// Stand-in for Klaviyo's Event model (the Klaviyo SDK is served by no registry): a metric and its
// properties.
package com.klaviyo.analytics.model

import java.io.Serializable

class Event(val metric: EventMetric) {
    constructor(metricName: String) : this(EventMetric.CUSTOM(metricName))

    val properties: MutableMap<String, Serializable?> = LinkedHashMap()

    fun setProperty(key: String, value: Serializable?): Event {
        properties[key] = value
        return this
    }
}
