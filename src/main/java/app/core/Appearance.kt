package app.core

import app.bridge.ListItem

/** The app's preferences under the name the merged UI hub gives them. */
typealias AppPreferences = app.prefs.AppPreferences

/** A link opened with no product for it to act on. */
val DefaultLinkOptions: ListItem? = null
