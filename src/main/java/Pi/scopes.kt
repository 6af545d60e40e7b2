package Pi

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** AbstractScopeAdapter.getActualScope(): the scope an adapter finally stands for. */
fun AbstractScopeAdapter.h(): MemberScope = getActualScope()
