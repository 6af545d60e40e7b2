package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * The factory of the JVM built-ins' Cloneable interface (SwitchThunk kind 3 builds it): the module it is made for
 * and how the declaration holding it is found there.
 */
class InterfaceClassFactory(
    val moduleDescriptor: ModuleDescriptor,
    val computeContainingDeclaration: (ModuleDescriptor) -> DeclarationDescriptor,
) {
    companion object {
        /** kotlin.Cloneable. */
        val CLASS_ID: ClassId = ClassId(FqName("kotlin"), Name.identifier("Cloneable"))
        val CLASS_NAME: Name = CLASS_ID.shortClassName
    }
}
