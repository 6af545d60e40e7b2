@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.booking

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.name.FqName

/* DeferredAction's reads of library members under another build's R8 names. */

// kotlin-reflect's Java resolver context: b its components, e the lazy default type qualifiers.
internal val LazyJavaResolverContext.b: JavaResolverComponents get() = components
internal val LazyJavaResolverContext.e: Lazy<JavaTypeQualifiersByElementType?> get() = lazyOf(defaultTypeQualifiers)

// Its components: b the class finder, o the module, q the annotation type qualifier resolver.
internal val JavaResolverComponents.b get() = finder
internal val JavaResolverComponents.o: ModuleDescriptor get() = module
internal val JavaResolverComponents.q: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver

/** The default qualifiers merged with those the annotations add. */
internal fun AnnotationTypeQualifierResolver.b(value: JavaTypeQualifiersByElementType?, annotations: Annotations) =
    extractAndMergeDefaultQualifiers(value, annotations)

internal val ModuleDescriptor.e: KotlinBuiltIns get() = builtIns
internal fun KotlinBuiltIns.i(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)
internal fun ClassDescriptor.j() = defaultType
internal val JavaAnnotationDescriptor.a: FqName get() = fqName

/** The package fragment provider's resolver context (a private field). */
internal val LazyJavaPackageFragmentProvider.a: LazyJavaResolverContext
    get() = LazyJavaPackageFragmentProvider::class.java.getDeclaredField("c").apply { isAccessible = true }.get(this) as LazyJavaResolverContext

internal val LazyJavaPackageScope.o: PackageFragmentDescriptor get() = LazyJavaPackageScope::class.java.getMethod("getOwnerDescriptor").invoke(this) as PackageFragmentDescriptor
internal val PackageFragmentDescriptor.f: FqName get() = fqName

// WorkManager's impl: c its configuration, d its database, f its schedulers.
internal val WorkManager.c get() = (this as WorkManagerImpl).configuration
internal val WorkManager.d get() = (this as WorkManagerImpl).workDatabase
internal val WorkManager.f get() = (this as WorkManagerImpl).schedulers

/** buildSerialDescriptor(name, kind, type parameters, builder). */
internal fun M5.i_2.m(name: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
    buildSerialDescriptor(name, kind, *typeParameters, builder = builder)
