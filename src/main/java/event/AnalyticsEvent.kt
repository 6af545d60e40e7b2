package event

/** The analytics SDK's event types; [id] is the type sent with each event. */
enum class AnalyticsEvent(val id: String) {
    APP_INSTALLED("appInstalled"),
    APP_LAUNCHED("appLaunched"),
    APP_FOREGROUNDED("appForegrounded"),
    APP_BACKGROUNDED("appBackgrounded"),
    PERMISSION_UPDATE("permissionsUpdate"),
    PUSH_TOKEN_REFRESHED("pushTokenRefreshed"),
    HOME_SCREEN_VIEWED("homeScreenViewed"),
    BASKET_VIEWED("basketViewed"),
    PRODUCT_LISTING_VIEWED("productListingViewed"),
    SCREEN_VIEWED("screenViewedExplicit"),
    BASKET_UPDATED("basketUpdated"),
    PROFILE_IDENTIFIED("profileIdentified"),
    PROFILE_DEIDENTIFIED("profileDeidentified"),
}
