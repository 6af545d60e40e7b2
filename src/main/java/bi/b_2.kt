package bi

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

/** A parameter class's JVM descriptor, as a method signature joins them ([m]). */
object b_2 {
    @JvmField
    val m: (Class<*>) -> CharSequence = { type -> ReflectClassUtilKt.getDesc(type) }
}
