// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a report batch's meta data, the user's ids, the integrated modules' meta and the result of building a batch.
package batch

import appinfo.AppMeta
import devicepref.DevicePreferences
import org.json.JSONObject
import sdkconfig.IntegratedModule
import usersession.UserSession

class BatchMeta(
    val devicePreferences: DevicePreferences?,
    val batchId: String,
    val requestTime: String,
    val session: UserSession?,
    val deviceAddFailed: Boolean,
    val integrations: List<*>,
    val batchNumber: Long,
)

/** The ids the user is known by (either may be missing). */
class Identifiers(val userId: String?, val segmentId: String?)

/** The modules integrated in the app, the app version last synced and the app's current meta. */
class ModuleBatchMeta(val modules: List<IntegratedModule>, val syncedAppVersion: Int, val appMeta: AppMeta)

/** A built batch: its payload (null when nothing is sent), the entries too large to send and the entries in it. */
class BatchResult(val payload: JSONObject?, val oversizedEntries: List<*>, val batchedEntries: List<*>)
