/*
 * Exposes a type parameter's declared variance and whether that variance allows out positions.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.Variance

fun TypeParameterDescriptor.getVarianceInfo(): Variance = variance

val Variance.allowsOut: Boolean get() = allowsOutPosition
