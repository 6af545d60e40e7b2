@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Aj

import kotlin.reflect.KClass
import kotlinx.serialization.internal.throwSubtypeNotRegistered

/** The polymorphic serializers' failure for a subclass that is not registered under [baseClass]. */
object d0 {
    @JvmStatic
    fun l(baseClass: KClass<*>, subClassName: String?): Nothing = throwSubtypeNotRegistered(subClassName, baseClass)
}
