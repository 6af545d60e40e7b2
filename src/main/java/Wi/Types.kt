package Wi

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

// kotlin-reflect's types under the names the lowered files give them.
typealias w_2 = KotlinType
typealias Y_2 = StarProjectionImpl

// kotlin-reflect's types under the names the hub app.ui.support2.UiHelpers gives them.
typealias A_2 = SimpleType

/** TypeUtils: [e] whether a type is nullable. */
object b0_2 {
    @JvmStatic
    fun e(type: KotlinType): Boolean = TypeUtils.isNullableType(type)
}
