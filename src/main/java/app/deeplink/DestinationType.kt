package app.deeplink

/**
 * Where a deep link leads. The splash side resolves a link to one of these (DeepLinkRouteResolver);
 * ScreenNavigator.openDeepLink puts it on MainActivity's intent by name ("DEEP_LINK_TYPE", found by
 * exact name), and MainActivity.handleDeepLink opens the screen. Names without a branch there fall
 * through to nothing.
 */
enum class DestinationType {
    Main,
    Basket,
    Category,
    CategoryHandle,
    Product,
    Blog,
    BlogCategory,
    TabBar,
    ContactTray,
    Services,
    Appointments,
    Concierge,
    Calendar,
    SubscriptionManagement,
    WebView,
    Brand,
    Search,
    Page,
    Booking,
    Settings,
    Occasions,
    Account,
    ConciergeLink,
    ;

    companion object : io.sentry.hints.i_2
}
