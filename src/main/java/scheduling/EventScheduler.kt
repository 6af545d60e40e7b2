package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler

/** Stores events in [eventStore] and has [workScheduler] upload them. */
class EventScheduler(@JvmField val eventStore: Any, @JvmField val workScheduler: WorkScheduler)
