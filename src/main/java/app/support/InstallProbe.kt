package app.support

import android.content.Context

/** Reads a module's installed versions: the primary (remote) one, then the fallback (local) one. */
interface InstallProbe {
    fun primaryCheck(context: Context, id: String, forceStaging: Boolean): Int

    fun fallbackCheck(context: Context, id: String): Int
}

/** The versions found and the chosen source: 1 primary, -1 fallback, 0 none. */
class InstallResult {
    var primaryResult: Int = 0
    var fallbackResult: Int = 0
    var resultCode: Int = 0
}

/** Chooses which installed version of a module to load. */
interface StringLabelContent {
    fun checkInstallation(context: Context, id: String, probe: InstallProbe): InstallResult
}
