package kotlinclass

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

object ClassReader {
    /** kotlin-reflect's reader of a class's Kotlin metadata (its static Factory field, which the nested class hides). */
    private val factory = ReflectKotlinClass::class.java.getField("Factory").get(null) as ReflectKotlinClass.Factory

    /** The Kotlin class read from [klass]'s metadata, or null for a class without it. */
    @JvmStatic
    fun read(klass: Class<*>): ReflectKotlinClass? = factory.create(klass)
}
