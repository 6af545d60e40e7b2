package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's type parameter descriptor, under the name the merged helpers use. */
typealias TypeParameter = TypeParameterDescriptor

fun TypeParameter.getVarianceInfo(): Variance = variance

val Variance.allowsOut: Boolean get() = allowsOutPosition
