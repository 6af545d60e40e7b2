// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the app's version as the package manager gives it.
package appinfo

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

class AppMeta(val versionName: String, val versionCode: Int)

object AppMetaReader {
    @JvmStatic
    fun read(context: Context): AppMeta {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return AppMeta(info.versionName ?: "", PackageInfoCompat.getLongVersionCode(info).toInt())
    }
}
