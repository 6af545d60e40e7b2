package app.analytics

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
}
