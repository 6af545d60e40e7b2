/*
 * Builds a built-ins package fragment through the fragment class's private constructor, passing
 * false for its trailing boolean.
 */
package Ti

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** A built-ins package fragment of a read proto (not a fallback), through its private constructor. */
fun d_2(
    fqName: FqName,
    storageManager: StorageManager,
    module: ModuleDescriptor,
    proto: ProtoBuf.PackageFragment,
    version: BuiltInsBinaryVersion,
): BuiltInsPackageFragmentImpl {
    // The parameter types must match the declared constructor exactly, including the primitive
    // boolean, or the lookup throws NoSuchMethodException.
    val constructor = BuiltInsPackageFragmentImpl::class.java.getDeclaredConstructor(
        FqName::class.java, StorageManager::class.java, ModuleDescriptor::class.java, ProtoBuf.PackageFragment::class.java,
        BuiltInsBinaryVersion::class.java, Boolean::class.javaPrimitiveType
    )
    // Without this, newInstance on the private constructor throws IllegalAccessException.
    constructor.isAccessible = true
    // Any failure inside the constructor comes back wrapped in InvocationTargetException.
    return constructor.newInstance(fqName, storageManager, module, proto, version, false)
}
