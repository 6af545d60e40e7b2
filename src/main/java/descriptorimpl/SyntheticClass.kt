package descriptorimpl

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** A class made in code (no source, not external), as the store locator hub makes the Cloneable interface. */
fun SyntheticClass(
    containingDeclaration: DeclarationDescriptor, name: Name, modality: Modality, kind: ClassKind,
    supertypes: Collection<KotlinType>, storageManager: StorageManager,
): ClassDescriptorImpl = ClassDescriptorImpl(containingDeclaration, name, modality, kind, supertypes, SourceElement.NO_SOURCE, false, storageManager)
