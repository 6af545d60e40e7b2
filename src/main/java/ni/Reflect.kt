package ni

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** kotlin-reflect's runtime class helpers: a a class's id. */
object c_2 {
    @JvmStatic
    fun a(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}
