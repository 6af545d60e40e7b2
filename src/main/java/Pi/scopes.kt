package Pi

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

/** AbstractScopeAdapter.getActualScope(): the scope an adapter finally stands for. */
fun AbstractScopeAdapter.h(): MemberScope = getActualScope()

/**
 * The override strategy of a given-functions scope's fake overrides: each fake override, its visibility resolved,
 * is added to [result]; a conflict between a supertype's member and one of [scope]'s own is an error.
 */
class g_2(private val result: ArrayList<Any?>, private val scope: GivenFunctionsMemberScope) : NonReportingOverrideStrategy() {
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, null)
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
        error("Conflict in scope of $scope: $fromSuper vs $fromCurrent")
    }
}
