package Wi

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

/** kotlin-reflect's type attributes: [w] the attributes that carry the given annotations. */
object c_2 {
    @JvmStatic
    fun w(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}

/** kotlin-reflect's type factory: [o] the non-null type of a class with the given arguments. */
object d_2 {
    @JvmStatic
    fun o(attributes: TypeAttributes, descriptor: ClassDescriptor, arguments: List<TypeProjection>): SimpleType =
        KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments)
}
