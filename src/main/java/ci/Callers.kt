@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package ci

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller

/** A kotlin-reflect caller (its Caller type is internal there): [a] the real one. */
open class g_2(@JvmField val a: Caller<*>)

/** The caller that boxes and unboxes value classes around [caller] for [descriptor] (kotlin-reflect's ValueClassAwareCaller). */
class C_2(caller: g_2, descriptor: CallableMemberDescriptor, isDefault: Boolean) :
    g_2(ValueClassAwareCaller(descriptor, caller.a, isDefault))
