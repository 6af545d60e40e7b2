package app.scheduling

import app.factories.typed
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import inject.Provider2

/** The event-upload runtime's scheduler config binding (the served transport runtime's default config). */
class SchedulingConfig : Provider2 {
    private val binding = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create())

    override fun get(): Any = binding.get()
}

/** The event-upload runtime's scheduler binding: it stores an event and schedules its upload. */
class Scheduler(executor: Provider2, backends: Provider2, workScheduler: Provider2, store: Provider2, guard: Provider2) :
    Provider2 {
    private val binding = DefaultScheduler_Factory.create(
        executor.typed(), backends.typed(), workScheduler.typed(), store.typed(), guard.typed())

    override fun get(): Any = binding.get()
}
