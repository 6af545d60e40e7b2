// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the checks of a user session and of its source.
package app.common

import app.model.Session
import app.model.SessionData

/** The default time without interaction after which a session ends (30 minutes). */
const val SESSION_INACTIVE_INTERVAL = 1_800_000L

fun SessionData?.isNullOrEmpty(): Boolean = this == null || (sourceUrl.isNullOrEmpty() && extras.isEmpty())

/** A session is valid while its last interaction lies within the inactive interval of [currentTime]. */
fun isSessionValid(session: Session?, currentTime: Long): Boolean =
    session != null && session.lastInteractionTime + SESSION_INACTIVE_INTERVAL >= currentTime
