package builtins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/** The built-ins of a descriptor's module (kotlin-reflect). */
object ClassIdMapper {
    fun builtInsOf(descriptor: DeclarationDescriptor): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(descriptor)
}

/** The type a parameter that allows no out-projection is erased to: Nothing. */
fun KotlinBuiltIns.defaultType(): SimpleType = nothingType
