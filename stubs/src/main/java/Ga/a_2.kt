// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the app's and the device's details, read once: [e] the device info once read, [a] the app's version name
// (a) and code (b).
package Ga

import android.content.Context
import android.os.Build

/** The device's OS (a) and its kind (b: the OS type the back end keys on, or null). */
class DeviceInfo(@JvmField val a: String, @JvmField val b: String?)

/** The app's version name and code. */
class AppMeta(@JvmField val a: String, @JvmField val b: Int)

object a_2 {
    @JvmField
    var e: DeviceInfo? = null

    @JvmStatic
    @Suppress("DEPRECATION")
    fun a(context: Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(info.versionName ?: "", info.versionCode)
    }

    /** The device's details. */
    @JvmStatic
    fun device(context: Context): DeviceInfo =
        DeviceInfo("ANDROID", if (context.packageManager.hasSystemFeature("android.software.leanback")) "ANDROID_TV" else null)

    /** The SDK's version as a number. */
    const val SDK_VERSION = 130400

    @JvmStatic
    fun release(): String = Build.VERSION.RELEASE
}
