package M2

import android.content.pm.PackageManager

/** The package manager's flags object (API 33+) asking for an application's meta-data. */
object c_2 {
    @JvmStatic
    fun d(): PackageManager.ApplicationInfoFlags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
}
