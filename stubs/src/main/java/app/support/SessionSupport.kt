// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the checks that gate the user-session work: the SDK enabled, the user registered.
package app.support

import android.content.Context
import app.sdk.SdkInstance

fun isSdkEnabled(sdkInstance: SdkInstance, context: Context): Boolean = sdkInstance.remoteConfig.isAppEnabled

/** The user counts as registered once the instance has an app id to report under. */
fun checkUserRegistration(sdkInstance: SdkInstance, context: Context): Boolean = sdkInstance.credentials.appId.isNotBlank()
