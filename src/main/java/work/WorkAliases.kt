package work

import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor

// WorkManager's own types (work-runtime 2.10.0, served) under the names the merged runnable uses.

/** A start token of a work run. */
typealias DataItem = androidx.work.impl.StartStopToken

/** The work manager whose work is cancelled. */
typealias PersistedItem = androidx.work.impl.WorkManagerImpl

/** The processor that runs the work and tells its listeners when a run ends. */
typealias EventDispatcher2 = Processor

typealias EventListener2 = ExecutionListener
