package Ci

/** Kotlin metadata's table of types that members refer to by index. */
typealias g_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
