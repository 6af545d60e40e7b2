// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the user-session settings of the remote config (its defaults: 30 minutes, the UTM parameters) and the
// started activity's intent data and extras under the names the session code reads.
package user.session

import app.bridge.ActivityMeta
import app.common.SESSION_INACTIVE_INTERVAL
import app.remoteconfig.RemoteConfig

class UserSessionConfig(val minInactiveInterval: Long, val deepLinkParams: HashSet<String>)

val RemoteConfig.userSessionConfig: UserSessionConfig
    get() = UserSessionConfig(
        SESSION_INACTIVE_INTERVAL,
        hashSetOf("utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content")
    )

val ActivityMeta.intentUri get() = uri
val ActivityMeta.bundle get() = extras
