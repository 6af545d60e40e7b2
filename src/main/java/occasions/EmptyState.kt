package occasions

/** The occasions screen before its products are loaded: it shows only the loading indicator. */
object EmptyState
