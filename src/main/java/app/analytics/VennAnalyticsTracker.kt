package app.analytics

import app.marketing.AnalyticsEvent

/**
 * The analytics events the screens and repositories send; AnalyticsTracker passes each on to
 * every configured SDK.
 */
interface VennAnalyticsTracker {
    fun trackScreenView(screenName: String)

    fun trackLogin()

    fun trackLocalePreference(localeCode: String)

    fun removeRestockNotification(productId: String, variationId: String?)

    fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String)

    /** A named event with no details; AnalyticsTracker sends it to every configured SDK. */
    fun trackEvent(event: AnalyticsEvent) {}

    /** A booked appointment (its time slot); sent as the booked-appointment event. */
    fun logBooking(timeSlot: String) = trackEvent(AnalyticsEvent.BOOKED_APPOINTMENT)
}
