package app.util3

import app.factories.typed
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import inject.Provider2
import javax.inject.Provider

/** The event-upload runtime's bindings that app.storage.InfoConfigStore.buildComponent sets. */
class RuntimeComponent {
    lateinit var defaultProvider: Provider2
    lateinit var contextFactory: Provider2
    lateinit var derivedProvider: Provider2
    lateinit var secondaryFactory: Provider2
    lateinit var storeProvider: Provider2
    lateinit var runtimeProvider: Provider2
}

/** The event-upload runtime's executor binding (the served transport runtime's executor). */
enum class DefaultModule : Provider2 {
    INSTANCE;

    override fun get(): Any = ExecutionModule_ExecutorFactory.executor()
}

/**
 * A binding of the event-upload runtime built from three others: kind 1 the work scheduler (the context, the event
 * store, the scheduler config), kind 0 the transport runtime (the scheduler, the uploader, the work initializer).
 */
class CompositeFactory(first: Provider2, second: Provider2, third: Provider2, kind: Int) : Provider2 {
    private val binding: Provider<*> = when (kind) {
        1 -> SchedulingModule_WorkSchedulerFactory.create(
            first.typed(), second.typed(), third.typed(), TimeModule_UptimeClockFactory.create())
        else -> TransportRuntime_Factory.create(
            TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
            first.typed(), second.typed(), third.typed())
    }

    override fun get(): Any = binding.get()!!
}
