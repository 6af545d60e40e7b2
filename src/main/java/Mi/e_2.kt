/*
 * Exposes two kotlin-reflect descriptor lookups as static calls: a classifier's class id, which is
 * nullable, and the module that owns a declaration.
 */
package Mi

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's descriptor utilities: [f] a classifier's class id, [j] a declaration's module. */
object e_2 {
    /**
     * Returns null when the utility finds no class id, so callers must handle that case.
     */
    @JvmStatic
    fun f(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)

    @JvmStatic
    fun j(descriptor: DeclarationDescriptor): ModuleDescriptor = DescriptorUtilsKt.getModule(descriptor)
}
