package ei

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** KotlinBuiltIns' type checks: [E] a primitive type, [w] Any or Any?. */
object h_2 {
    @JvmStatic
    fun E(type: KotlinType): Boolean = KotlinBuiltIns.isPrimitiveType(type)

    @JvmStatic
    fun w(type: KotlinType): Boolean = KotlinBuiltIns.isAnyOrNullableAny(type)
}
