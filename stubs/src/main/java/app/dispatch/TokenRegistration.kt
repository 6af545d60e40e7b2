// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// what the token task (app.dispatch.RunnableTask's else branch) asks of the push token's handler and the
// SDK's helpers: a changed token is kept on its instance; push counts as set up once the app has given
// the instance its notification set-up, and a token is synced only while the user tracks data.
package app.dispatch

import android.content.Context
import app.provider.CoreInstanceProvider
import app.support.SdkUtils
import sdkinstance.SdkInstance

/** Keeps [token] as [registeredBy]'s push token of the handler's instance, when it is a new one. */
fun yb.e_2.registerToken(context: Context, token: String, registeredBy: String) {
    if (token == a.pushToken) {
        a.logger.log { "Core_TokenHandler registerToken() : token already registered" }
        return
    }
    a.logger.log(3) { "Core_TokenHandler registerToken() : token registered by $registeredBy" }
    a.pushToken = token
}

/** Whether push is set up for [sdkInstance]: the app has given it its notification set-up. */
fun SdkUtils.isPushEnabledForSdk(sdkInstance: SdkInstance): Boolean = sdkInstance.initConfig.push.metaData != null

/** Whether [sdkInstance] may sync a push token: the user has not opted out of data tracking. */
fun SdkUtils.isTokenSyncAllowed(sdkInstance: SdkInstance, context: Context): Boolean =
    !CoreInstanceProvider.getRepository(sdkInstance, context).storage.getDevicePreferences().isDataTrackingOptedOut
