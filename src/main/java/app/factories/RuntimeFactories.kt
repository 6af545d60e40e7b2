package app.factories

import android.content.Context
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory
import inject.Provider2
import javax.inject.Provider

/** This binding under the type that the served transport runtime's factories take. */
@Suppress("UNCHECKED_CAST")
fun <T> Provider2.typed(): Provider<T> = this as Provider<T>

/**
 * A binding of the event-upload runtime (the served transport runtime's component): kind 3 hands out [source] itself
 * (the application context); kinds 0-2 build from [source], the context's binding: 0 the backends' creation-context
 * factory, 1 the package name, 2 the event database's schema manager.
 */
class InstanceFactory(source: Any, kind: Int) : Provider2 {
    private val binding: Provider<*> = when (kind) {
        3 -> Provider { source }
        0 -> CreationContextFactory_Factory.create(
            (source as Provider2).typed(), TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create())
        1 -> EventStoreModule_PackageNameFactory.create((source as Provider2).typed<Context>())
        else -> SchemaManager_Factory.create(
            (source as Provider2).typed(), EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create())
    }

    override fun get(): Any = binding.get()!!
}

/**
 * A binding of the event-upload runtime built from two others: kind 0 the backend registry (the context, the
 * creation-context factory), kind 1 the SQLite event store (the schema manager, the package name).
 */
class PairFactory(first: Provider2, second: Provider2, kind: Int) : Provider2 {
    private val binding: Provider<*> = when (kind) {
        0 -> MetadataBackendRegistry_Factory.create(first.typed(), second.typed())
        else -> SQLiteEventStore_Factory.create(
            TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(),
            EventStoreModule_StoreConfigFactory.create(), first.typed(), second.typed())
    }

    override fun get(): Any = binding.get()!!
}
