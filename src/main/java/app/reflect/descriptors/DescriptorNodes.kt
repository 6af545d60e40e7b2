package app.reflect.descriptors

import app.storelocator.StoreLocatorTask
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope

/**
 * The lazily built member scope of a type parameter's default type (kind 0; owner is the task that builds that
 * type, its slot the type parameter): the intersection of the scopes of its upper bounds.
 */
class ScopeProvider(private val owner: Any?, private val kind: Int) : () -> MemberScope {
    override fun invoke(): MemberScope {
        val parameter = (owner as StoreLocatorTask).slot as TypeParameterDescriptor
        return TypeIntersectionScope.create("Scope for type parameter " + parameter.name.asString(), parameter.upperBounds)
    }
}
