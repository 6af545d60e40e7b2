package lookup

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** A class looked up across a module's dependencies, or made up when none holds it (kotlin-reflect's own lookup). */
object ClassLookup {
    fun findOrCreateClass(module: ModuleDescriptor, classId: ClassId, notFound: NotFoundClasses): ClassDescriptor =
        Class.forName("kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt")
            .getMethod("findNonGenericClassAcrossDependencies", ModuleDescriptor::class.java, ClassId::class.java, NotFoundClasses::class.java)
            .invoke(null, module, classId, notFound) as ClassDescriptor
}
