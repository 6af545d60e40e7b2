// Stand-in for Klaviyo's EventMetric (the Klaviyo SDK is served by no registry): the metric an event
// is recorded under.
package com.klaviyo.analytics.model

sealed class EventMetric(val name: String) {
    object ADDED_TO_CART : EventMetric("Added to Cart")

    class CUSTOM(name: String) : EventMetric(name)
}
