package Ii

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

/** kotlin-reflect's OverridingUtil, as the lowered files reach it: [c] is its DEFAULT instance. */
object o_2 {
    @JvmField
    val c: OverridingUtil = OverridingUtil.DEFAULT
}
