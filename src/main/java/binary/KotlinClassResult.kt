package binary

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

/** A Kotlin class found by its id. */
class KotlinClassResult(@JvmField val kotlinClass: ReflectKotlinClass)
