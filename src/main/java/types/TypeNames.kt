package types

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt

// kotlin-reflect's types under the names the store locator hub (app.storelocator.SwitchedFunction0, kind 14) gives them.

typealias TypeSubstitutor = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance

/** Type helpers: a flexible type's lower bound, a type with its abbreviation. */
object TypeUtils {
    fun lowerIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)
    fun withAbbreviation(type: SimpleType, abbreviation: SimpleType): SimpleType = SpecialTypesKt.withAbbreviation(type, abbreviation)
}
