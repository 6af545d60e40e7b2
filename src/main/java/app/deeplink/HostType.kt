package app.deeplink

/**
 * The kind of a deep link's host, or of one part of a push payload's "deeplink" path
 * (DeepLinkRouteResolver routes on it).
 */
enum class HostType {
    Basket,
    Category,
    Collections,
    CollectionSlug,
    Products,
    ProductSlug,
    Posts,
    PostsSlug,
    PostCategory,
    Tabbar,
    Contact,
    Services,
    Appointments,
    Concierge,
    Bookings,
    Manage;

    companion object {
        /** The constant whose name equals value, ignoring case; null for null or any other text. */
        fun fromString(value: String?): HostType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
