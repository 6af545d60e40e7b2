/*
 * Gives the datatransport SynchronizationGuard's nested CriticalSection type a package-level name.
 */
package synchronization

typealias CriticalSection<T> = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<T>
