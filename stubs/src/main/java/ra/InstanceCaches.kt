// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the per-instance caches: each instance's authorization handler, authority handlers keyed by instance id,
// and each instance's storage (its unique id, tracking settings and preferences).
package ra

import android.content.Context
import java.util.UUID
import sdkinstance.SdkInstance

/** An instance's storage: [b] its store, [l] its unique id, [q] its data tracking state, [p] its tracking status, [r] the stored advertising id. */
class Storage(private val context: Context, sdkInstance: SdkInstance) {
    private val preferences = context.getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)

    @JvmField
    val b: Any = Sa.a_2(preferences)

    /** The instance's unique id, made once and kept. */
    @Synchronized
    fun l(): String = preferences.getString("APP_UUID", null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString("APP_UUID", it).apply() }

    /** Whether data tracking is opted out (a). */
    fun q() = DataTracking(preferences.getBoolean("data_tracking_opt_out", false))

    /** Whether the advertising id may be tracked (c). */
    fun p() = TrackingStatus(preferences.getBoolean("is_gaid_tracking_enabled", false))

    /** The stored advertising id ("" when none). */
    fun r(): String = preferences.getString("PREF_KEY_MOE_GAID", "") ?: ""

    class DataTracking(@JvmField val a: Boolean)

    class TrackingStatus(@JvmField val c: Boolean)
}

/** An instance's data access: [b] its storage. */
class Crud(@JvmField val b: Storage)

object InstanceCaches {
    /** The authority handlers, keyed by instance id. */
    @JvmField
    val authorities: MutableMap<String, Any?> = HashMap()

    private val authorizations = HashMap<String, ua.c_2>()
    private val cruds = HashMap<String, Crud>()

    @JvmStatic
    @Synchronized
    fun authorization(sdkInstance: SdkInstance, context: Context): ua.c_2 =
        authorizations.getOrPut(sdkInstance.instanceMeta.instanceId) { ua.c_2(context, sdkInstance) }

    @JvmStatic
    @Synchronized
    fun crud(sdkInstance: SdkInstance, context: Context): Crud =
        cruds.getOrPut(sdkInstance.instanceMeta.instanceId) { Crud(Storage(context.applicationContext, sdkInstance)) }
}
