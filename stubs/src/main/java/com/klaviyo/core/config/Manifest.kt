// Stand-in for the Klaviyo SDK's manifest helpers (served by no registry): reading an int from the
// application's <meta-data> and the application info of a package.
package com.klaviyo.core.config

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** The int <meta-data> [key] of the app's manifest, or [defaultValue] when it is absent. */
fun getManifestInt(context: Context, key: String, defaultValue: Int): Int {
    val info = getApplicationInfoCompat(context.packageManager, context.packageName, PackageManager.GET_META_DATA)
    return info?.metaData?.getInt(key, defaultValue) ?: defaultValue
}

/** The application info of [packageName], or null when the package is not installed. */
fun getApplicationInfoCompat(packageManager: PackageManager, packageName: String, flags: Int = 0): ApplicationInfo? =
    try {
        packageManager.getApplicationInfo(packageName, flags)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
