package network

import androidx.work.Logger

/** WorkManager's network request constraint controller (work-runtime 2.10.0), as the store locator hub's kind 21 names it. */
typealias NetworkRequestConstraintController = androidx.work.impl.constraints.NetworkRequestConstraintController

/** The controller's log tag, as WorkManager gives it. */
object NetworkConstraints {
    val TAG: String = Logger.tagWithPrefix("NetworkRequestConstraintController")
}
