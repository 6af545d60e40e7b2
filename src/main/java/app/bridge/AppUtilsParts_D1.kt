package app.bridge

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

// AppUtils' kotlin-reflect helpers (function types, metadata types, container classes): the library
// members they read, under the names the merged code gives them.

/** The annotation of that name, or null; [m] whether there is one. */
fun Annotations.o(fqName: FqName): AnnotationDescriptor? = findAnnotation(fqName)
fun Annotations.m(fqName: FqName): Boolean = hasAnnotation(fqName)

/** The annotation's arguments by name. */
fun AnnotationDescriptor.a(): Map<Name, ConstantValue<*>> = allValueArguments

/** The constant's value. */
val <T> ConstantValue<T>.a: T get() = value

/** The type's arguments, its constructor; an argument's type; the constructor's classifier. */
fun KotlinType.o(): List<TypeProjection> = arguments
fun KotlinType.r(): TypeConstructor = constructor
fun TypeProjection.b(): KotlinType = type
fun TypeConstructor.f(): ClassifierDescriptor? = declarationDescriptor

/** The scope's classifier names, null when it can't list them. */
fun MemberScope.f(): Set<Name>? = getClassifierNames()

/** A name's text, whether it is safe, its safe form and short name; a safe name's parent; the nested class id. */
val FqNameUnsafe.a: String get() = asString()
fun FqNameUnsafe.d(): Boolean = isSafe
fun FqNameUnsafe.g(): FqName = toSafe()
fun FqNameUnsafe.f(): Name = shortName()
fun FqName.e(): FqName = parent()
fun Name.b(): String = asString()
fun ClassId.d(name: Name): ClassId = createNestedClassId(name)

/** A class name's internal (slash-separated) form. */
fun JvmClassName.e(): String = internalName

/** A container's source; a class container's outer class, class id and kind. */
val ProtoContainer.d: SourceElement? get() = source
val ProtoContainer.Class.f: ProtoContainer.Class? get() = outerClass
val ProtoContainer.Class.g: ClassId get() = classId
val ProtoContainer.Class.h: ProtoBuf.Class.Kind get() = kind

/** A package part's class id, facade class name and already-loaded class; a compiled class source's class. */
fun JvmPackagePartSource.b(): ClassId = classId
val JvmPackagePartSource.c: JvmClassName? get() = facadeClassName
val JvmPackagePartSource.d: KotlinJvmBinaryClass? get() = knownJvmBinaryClass
val KotlinJvmBinarySourceElement.b: KotlinJvmBinaryClass get() = binaryClass

/** The function kind with arity of a class in that package, or null; the kind it holds. */
fun FunctionTypeKindExtractor.a(packageFqName: FqName, className: String): FunctionTypeKindExtractor.KindWithArity? =
    getFunctionalClassKindWithArity(packageFqName, className)
val FunctionTypeKindExtractor.KindWithArity.a: FunctionTypeKind get() = kind

/** The built-in suspend function class of that arity; a built-in class by simple name (its private lookup). */
fun KotlinBuiltIns.u(parameterCount: Int): ClassDescriptor = getSuspendFunction(parameterCount)
fun KotlinBuiltIns.j(simpleName: String): ClassDescriptor =
    KotlinBuiltIns::class.java.getDeclaredMethod("getBuiltInClassByName", String::class.java)
        .apply { isAccessible = true }.invoke(this, simpleName) as ClassDescriptor

/** The type at that index of the table. */
fun TypeTable.a(index: Int): ProtoBuf.Type = get(index)

/** A type's outer type and its index; a function's receiver type (whether it has one, it, its index) and return type and its index. */
val ProtoBuf.Type.m: ProtoBuf.Type get() = outerType
val ProtoBuf.Type.n: Int get() = outerTypeId
fun ProtoBuf.Function.p(): Boolean = hasReceiverType()
val ProtoBuf.Function.j: ProtoBuf.Type get() = receiverType
val ProtoBuf.Function.k: Int get() = receiverTypeId
val ProtoBuf.Function.g: ProtoBuf.Type get() = returnType
val ProtoBuf.Function.h: Int get() = returnTypeId

/** A property's return type and its index; a value parameter's type and its index. */
val ProtoBuf.Property.g: ProtoBuf.Type get() = returnType
val ProtoBuf.Property.h: Int get() = returnTypeId
val ProtoBuf.ValueParameter.f: ProtoBuf.Type get() = type
val ProtoBuf.ValueParameter.g: Int get() = typeId

/** Whether the declaration is under the kotlin package (the built-ins' check). */
fun ei.h_2.G(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor)

/** The declaration's fully qualified name, which may be unsafe (a local). */
fun Mi.e_2.h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)

/** The compiled class of that id, as the class finder finds it for the metadata version. */
fun y.a_2.A(finder: KotlinClassFinder, classId: ClassId, metadataVersion: JvmMetadataVersion): KotlinJvmBinaryClass? =
    KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion)

/** The type as an invariant type argument. */
fun j4.K_2.B(type: KotlinType): TypeProjection = TypeUtilsKt.asTypeProjection(type)

/** Adds the element unless it is null. */
fun <T> gj.k_2.b(collection: MutableCollection<T>, element: T?) = CollectionsKt.addIfNotNull(collection, element)

/** Whether the text is a valid identifier. */
fun Fi.f_2_.f(name: String): Boolean = Name.isValidIdentifier(name)
