package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's type names as the merged helpers (app.log.SdkHelpers) use them. */
typealias KTypeArgument = TypeProjection

typealias ProductItem = KotlinType

typealias UserErrorsList = Variance

fun Projection(type: KotlinType, variance: Variance): TypeProjection = TypeProjectionImpl(variance, type)

fun KotlinType.typeConstructor(): TypeConstructor = constructor

object UserErrorsResult {
    fun projectionFor(parameter: TypeParameterDescriptor, attributes: ErasureTypeAttributes): TypeProjection =
        TypeUtils.makeStarProjection(parameter, attributes)
}
