// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the core checks of an instance (SDK and module enabled, tracking allowed) and the logging of a bundle.
package utils

import android.content.Context
import android.os.Bundle
import app.provider.CoreInstanceProvider
import model.SdkInstance

object CoreUtils {
    @JvmStatic
    fun isSdkEnabled(sdkInstance: SdkInstance, context: Context): Boolean = sdkInstance.remoteConfig.isAppEnabled

    /** Tracking is allowed unless the user opted out of data tracking. */
    @JvmStatic
    fun isTrackingAllowed(sdkInstance: SdkInstance, context: Context): Boolean =
        !CoreInstanceProvider.getRepository(sdkInstance, context).storage.getDevicePreferences().isDataTrackingOptedOut

    @JvmStatic
    fun isModuleEnabled(sdkInstance: SdkInstance): Boolean = sdkInstance.remoteConfig.isAppEnabled

    @JvmStatic
    fun logBundle(logger: sdkinstance.SdkInstance.Logger, tag: String, bundle: Bundle?) {
        if (bundle == null) return
        for (key in bundle.keySet()) logger.log { "$tag $key : ${bundle.get(key)}" }
    }
}
