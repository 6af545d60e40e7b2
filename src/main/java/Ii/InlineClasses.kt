/*
 * Exposes kotlin-reflect's value class checks as static calls, plus one class-kind test. Each
 * check hands its descriptor or type to InlineClassesUtilsKt unchanged.
 */
package Ii

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's inline and value class checks (its resolve package's inlineClassesUtils). */
object h_2 {
    /**
     * True for the getter of the underlying property that a value class wraps.
     */
    @JvmStatic
    fun a(descriptor: CallableDescriptor): Boolean = InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)

    @JvmStatic
    fun b(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)

    @JvmStatic
    fun d(descriptor: VariableDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)

    @JvmStatic
    fun f(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)

    /**
     * For multi-field value classes, tells whether the type must be flattened into its fields.
     */
    @JvmStatic
    fun g(type: KotlinType): Boolean = InlineClassesUtilsKt.needsMfvcFlattening(type)

    @JvmStatic
    fun h(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)
}

/** DescriptorUtils: [n] whether a descriptor is a class of the given kind. */
object d_2 {
    /**
     * A null descriptor or a descriptor that is not a class gives false for every kind. A class
     * descriptor gives true only when its kind equals the given one.
     */
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == kind
}
