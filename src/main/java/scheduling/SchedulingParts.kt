// The transport runtime's uploader and work initializer as MultiCallbackAdapter reads them: their
// private stores and scheduler by reflection.
package scheduling

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/**
 * Gives the transport runtime's WorkInitializer a short name, so the two extension properties
 * below can use it without spelling out the whole package.
 */
typealias WorkInitializer = com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer

/**
 * Looks up the field declared on owner itself, since getDeclaredField does not search
 * superclasses, and makes it accessible before reading it from this object. A name that is not
 * there throws NoSuchFieldException.
 */
private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Each read runs the reflection again, with nothing cached. If the field holds some other type,
 * the cast throws ClassCastException.
 */
val com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader.clientMetricsStore: ClientHealthMetricsStore
    get() = privateField(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader::class.java, "clientHealthMetricsStore") as ClientHealthMetricsStore

/**
 * Reads the initializer's private store field.
 */
val WorkInitializer.eventStore: EventStore
    get() = privateField(WorkInitializer::class.java, "store") as EventStore

/**
 * Reads the initializer's private scheduler field.
 */
val WorkInitializer.scheduler: WorkScheduler
    get() = privateField(WorkInitializer::class.java, "scheduler") as WorkScheduler
