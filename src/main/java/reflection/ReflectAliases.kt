@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package reflection

import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

/** Written gap: an element whose annotations kotlin-reflect reads lazily; [value] is its descriptor. */
class ScreenWrapper(val value: Annotated)

/** Written gap: kotlin-reflect's annotation reader under the name the lowered code calls. */
object ScreenUtils {
    /** The Java annotations on [annotated], as kotlin-reflect computes them. */
    fun resolve(annotated: Annotated): List<Annotation> = annotated.computeAnnotations()
}
