package Fi

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

/** ClassId's statics as the merged helpers call them ([j] the id of a top-level class). */
object b_2_ {
    @JvmStatic
    fun j(fqName: FqName): ClassId = ClassId.topLevel(fqName)
}
