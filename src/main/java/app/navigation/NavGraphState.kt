package app.navigation

/** The nav host's z-index of each shown entry, by entry id (NavHostLambda kind 0 makes it; NavEntryCleanup prunes it). */
typealias NavGraphState = java.util.LinkedHashMap<String, Float>
