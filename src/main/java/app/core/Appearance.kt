package app.core

import app.deeplink.DeepLinkHandler
import pricing.ButtonLinker
import app.bridge.ListItem

/** The store config read through the appearance composition local. */
typealias AppearanceProvider = com.dorravex.model.config.InfoConfig

/** The app's preferences under the name the merged UI hub gives them. */
typealias AppPreferences = app.prefs.AppPreferences

/** Opens a configured link. */
typealias LinkHandler = ButtonLinker

/** A link opened with no product for it to act on. */
val DefaultLinkOptions: ListItem? = null
