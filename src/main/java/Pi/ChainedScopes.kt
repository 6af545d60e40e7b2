package Pi

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** kotlin-reflect's empty member scope ([b]). */
object m {
    @JvmField
    val b: MemberScope = MemberScope.Empty.INSTANCE
}

/** A chain of [scopes] under [debugName] (its constructor is private: by reflection). */
fun a_2(debugName: String, scopes: Array<MemberScope>): MemberScope =
    ChainedMemberScope::class.java.getDeclaredConstructor(String::class.java, Array<MemberScope>::class.java)
        .apply { isAccessible = true }.newInstance(debugName, scopes)
