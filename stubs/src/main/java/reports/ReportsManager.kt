// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// what triggers a report sync, and the sync of an instance's reports.
package reports

import android.content.Context
import app.provider.CoreInstanceProvider
import model.SdkInstance

object ReportsManager {
    @JvmStatic
    fun syncData(context: Context, sdkInstance: SdkInstance, trigger: app.dispatch.TriggerPoint) =
        CoreInstanceProvider.getReportsManager(sdkInstance).syncData(context, trigger)
}
