package descriptorimpl

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

// kotlin-reflect's descriptors under the names the store locator hub (app.storelocator.SwitchedFunction0, kind 14:
// a type alias's constructors) gives them.

/** A type alias's constructor: a class constructor seen through the alias. */
typealias TypeAliasConstructor = TypeAliasConstructorDescriptorImpl

/** A descriptor whose members are computed once, on first use (the hub's kind 15 reads them). */
interface LazyMembersDescriptor {
    val lazyMembers: Lazy<Any?>
}

/** Makes a type alias's constructor; kotlin-reflect keeps that constructor private, so it is called by reflection. */
fun TypeAliasConstructor(
    storageManager: StorageManager, typeAlias: TypeAliasDescriptor, underlyingConstructor: ClassConstructorDescriptor,
    original: TypeAliasConstructorDescriptor?, annotations: Annotations, kind: CallableMemberDescriptor.Kind, source: SourceElement,
): TypeAliasConstructorDescriptorImpl = TypeAliasConstructorDescriptorImpl::class.java.getDeclaredConstructor(
    StorageManager::class.java, TypeAliasDescriptor::class.java, ClassConstructorDescriptor::class.java,
    TypeAliasConstructorDescriptor::class.java, Annotations::class.java, CallableMemberDescriptor.Kind::class.java, SourceElement::class.java,
).apply { isAccessible = true }.newInstance(storageManager, typeAlias, underlyingConstructor, original, annotations, kind, source)
