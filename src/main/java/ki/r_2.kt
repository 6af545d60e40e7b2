/*
 * Forwards to kotlin-reflect's EnumEntrySyntheticClassDescriptor.create so that callers outside
 * its internal packages can build the descriptor of one enum entry.
 */
package ki

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/** kotlin-reflect's enum entry descriptor factory under the name the lowered enum entries call. */
object r_2 {
    /**
     * The arguments pass through unchanged and in create's order: storage manager, owning enum
     * class, entry name, lazily computed member names, annotations and source.
     */
    @JvmStatic
    fun o(
        storageManager: StorageManager, enumClass: ClassDescriptor, name: Name, enumMemberNames: NotNullLazyValue<Set<Name>>,
        annotations: Annotations, source: SourceElement,
    ): EnumEntrySyntheticClassDescriptor =
        EnumEntrySyntheticClassDescriptor.create(storageManager, enumClass, name, enumMemberNames, annotations, source)
}
