package sync

/** A block that runs under the store's synchronization guard. */
typealias GuardedBlock<T> = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<T>
