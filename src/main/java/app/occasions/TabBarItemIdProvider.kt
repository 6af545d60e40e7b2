/*
 * Reads the tab bar item id from the fragment's arguments, giving null when absent.
 */
package app.occasions

internal fun OccasionsFragment.tabBarItemId(): Int? =
    arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
