package Fi

import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's name under the name the lowered code gives it. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.name.Name

/** Name's statics as the merged helpers call them ([e] an identifier). */
object f_2_ {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}
