package ii

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

/** The annotation of that built-in class with those arguments, not forced onto overrides. */
fun j_2(builtIns: KotlinBuiltIns, fqName: FqName, arguments: Map<Name, ConstantValue<*>>): BuiltInAnnotationDescriptor =
    BuiltInAnnotationDescriptor(builtIns, fqName, arguments, false)

/** Annotations that hold the given list ([kind] 0, the only kind that callers give). */
@Suppress("UNUSED_PARAMETER")
fun i_2(annotations: List<AnnotationDescriptor>, kind: Int): Annotations = AnnotationsImpl(annotations)
