// Stand-in for MoEngage's internal InitialisationHandler (MoEngage is served by no registry): the lock
// the app's start code takes while it registers the SDK instance, and the app ids initialised.
package com.moengage.core.internal.initialisation

class InitialisationHandler {
    val lock: Any = Any()

    val initialised: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
