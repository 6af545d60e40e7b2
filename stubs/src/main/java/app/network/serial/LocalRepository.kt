// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// an SDK instance's local storage: its key-value preferences file, one per instance id.
package app.network.serial

import android.content.Context
import android.content.SharedPreferences
import sdkinstance.SdkInstance

class LocalRepository(val context: Context, val sdkInstance: SdkInstance, val kind: Int) {
    val dataStore = DataStore(context.getSharedPreferences("moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE))

    class DataStore(prefs: SharedPreferences) {
        val preferences = Preferences(prefs)
    }

    class Preferences(private val prefs: SharedPreferences) {
        fun getString(key: String): String? = prefs.getString(key, null)

        fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

        fun remove(key: String) = prefs.edit().remove(key).apply()
    }
}
