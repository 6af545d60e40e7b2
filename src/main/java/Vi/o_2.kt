package Vi

typealias o_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
