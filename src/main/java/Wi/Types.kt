package Wi

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/** TypeUtils: [e] whether a type is nullable. */
object b0_2 {
    @JvmStatic
    fun e(type: KotlinType): Boolean = TypeUtils.isNullableType(type)
}
