package Pi

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// kotlin-reflect's member scopes (its descriptor scopes package) under the names the merged code uses.
typealias n_2 = MemberScope
typealias j_2 = AbstractScopeAdapter

/** AbstractScopeAdapter.getActualScope(): the scope an adapter finally stands for. */
fun AbstractScopeAdapter.h(): MemberScope = getActualScope()
