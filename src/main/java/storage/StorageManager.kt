package storage

/** kotlin-reflect's storage manager, as the store locator hub names it. */
typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
