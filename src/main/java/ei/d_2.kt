package ei

import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** The classes whose companion objects kotlin-reflect maps to intrinsic ones ([b]). */
object d_2 {
    @JvmField
    val b: Set<ClassId> = CompanionObjectMapping.INSTANCE.classIds
}
