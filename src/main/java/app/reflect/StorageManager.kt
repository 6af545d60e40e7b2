package app.reflect

/** kotlin-reflect's storage manager, under the name the files import. */
typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
