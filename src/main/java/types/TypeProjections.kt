/*
 * Wraps kotlin-reflect's type internals: it builds a projection from a type and a variance, reads
 * a type's constructor, and makes a star projection for a type parameter.
 */
package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * The argument order is swapped, because TypeProjectionImpl takes the variance first.
 */
fun Projection(type: KotlinType, variance: Variance): TypeProjection = TypeProjectionImpl(variance, type)

fun KotlinType.typeConstructor(): TypeConstructor = constructor

object UserErrorsResult {
    fun projectionFor(parameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(parameter, attributes)
}
