package Ni

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** kotlin-reflect's JVM primitive types (a return type of the predefined signature enhancements). */
typealias c_2 = JvmPrimitiveType
