package Fi

import kotlin.reflect.jvm.internal.impl.name.Name

/** Name's statics as the merged helpers call them ([e] an identifier). */
object f_2_ {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}
