package app.reflect.storage

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** kotlin-reflect's storage managers. */
object StorageManagers {
    /** The storage manager that computes lazy values without a lock. */
    @JvmField
    val NO_LOCKS: StorageManager = LockBasedStorageManager.NO_LOCKS
}
