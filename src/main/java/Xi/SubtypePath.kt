package Xi

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext

/** One step of a supertype search: the type reached, and the step it was reached from. */
class n_2(@JvmField val a: KotlinType, @JvmField val b: n_2?)

/** The supertype search's callbacks (`mB`: `SimpleClassicTypeSystemContext` is the type system context that VennUtilsKt names): two type constructors are equal when they are the same constructor. */
class mB {
    fun assertEqualTypeConstructors(a: TypeConstructor, b: TypeConstructor): Boolean = a == b
}
