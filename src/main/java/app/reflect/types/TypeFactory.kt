package app.reflect.types

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/** kotlin-reflect's type attributes. */
object TypeAttributeSet {
    /** The empty attribute set (its companion's `Empty`, which Kotlin callers here can't reach, read by reflection). */
    @JvmField
    val empty: TypeAttributes =
        TypeAttributes::class.java.getDeclaredField("Empty").apply { isAccessible = true }.get(null) as TypeAttributes
}

/** kotlin-reflect's type factory, its member scope first. */
object TypeFactory {
    @JvmStatic
    fun simpleType(
        memberScope: MemberScope, attributes: TypeAttributes, constructor: TypeConstructor,
        arguments: List<Any?>, nullable: Boolean,
    ): SimpleType {
        @Suppress("UNCHECKED_CAST")
        return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments as List<TypeProjection>, nullable, memberScope)
    }
}
