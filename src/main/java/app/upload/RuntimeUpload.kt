/*
 * Two bindings for the event-upload runtime that wrap its generated factories. Each one passes its
 * injected Provider2 dependencies through typed() and builds the factory once when it is
 * constructed. Its get() then asks that factory. The uploader adds the runtime's event and uptime
 * clocks itself, so its callers pass no clocks.
 */
package app.upload

import app.factories.typed
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import inject.Provider2

/** The event-upload runtime's uploader binding: it sends a backend's stored events. */
class UploadTask(
    context: Provider2,
    backends: Provider2,
    store: Provider2,
    workScheduler: Provider2,
    executor: Provider2,
    guard: Provider2,
    healthMetrics: Provider2,
) : Provider2 {
    /**
     * Arguments are positional: the two clocks must sit between the guard and the health metrics,
     * as the factory's parameters do.
     */
    private val binding = Uploader_Factory.create(
        context.typed(), backends.typed(), store.typed(), workScheduler.typed(), executor.typed(), guard.typed(),
        TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), healthMetrics.typed())

    override fun get(): Any = binding.get()
}

/** The event-upload runtime's work initializer binding: it reschedules the stored events' uploads. */
class UploadInitializer(executor: Provider2, store: Provider2, workScheduler: Provider2, guard: Provider2) : Provider2 {
    /**
     * The executor, store, scheduler and guard go in the factory's order, and no clocks are added
     * here.
     */
    private val binding = WorkInitializer_Factory.create(executor.typed(), store.typed(), workScheduler.typed(), guard.typed())

    override fun get(): Any = binding.get()
}
