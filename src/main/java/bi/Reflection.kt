@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bi

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.toJavaClass

/** kotlin-reflect's internal error (its class is internal there) with [message]. */
fun t0(message: String): Throwable = KotlinReflectionInternalError(message)

/** kotlin-reflect's util: [k] the Java class of a class descriptor. */
object A0_2 {
    @JvmStatic
    fun k(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
