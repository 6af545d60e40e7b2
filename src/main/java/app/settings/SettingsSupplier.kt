/*
 * Reads the BUNDLE_TYPE argument as a RouterType, throwing IllegalArgumentException if missing or
 * mistyped.
 */
package app.settings

import app.ui.fragments.RouterType

@Suppress("DEPRECATION")
internal val SettingsFragment.settingsRefresh: RouterType
    get() = arguments?.get("BUNDLE_TYPE") as? RouterType
        ?: throw IllegalArgumentException("BUNDLE_TYPE")
