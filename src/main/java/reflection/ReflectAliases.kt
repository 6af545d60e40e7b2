@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package reflection

import kotlin.reflect.jvm.internal.computeAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated

/** kotlin-reflect's properties of no, one and two receivers and their getters, as the lowered code names them. */
typealias ScreenRecord = kotlin.reflect.jvm.internal.KProperty0Impl<Any?>
typealias ScreenRecord2 = kotlin.reflect.jvm.internal.KProperty1Impl<Any?, Any?>
typealias ScreenRecord3 = kotlin.reflect.jvm.internal.KProperty2Impl<Any?, Any?, Any?>
typealias ScreenWrapperFactory = kotlin.reflect.jvm.internal.KProperty0Impl.Getter<Any?>
typealias ScreenWrapperFactory2 = kotlin.reflect.jvm.internal.KProperty1Impl.Getter<Any?, Any?>
typealias ScreenWrapperFactory3 = kotlin.reflect.jvm.internal.KProperty2Impl.Getter<Any?, Any?, Any?>

/** kotlin-reflect's type parameter and type. */
typealias TypeParamHolder = kotlin.reflect.jvm.internal.KTypeParameterImpl
typealias TypeEntry = kotlin.reflect.jvm.internal.KTypeImpl

/** Written gap: an element whose annotations kotlin-reflect reads lazily; [value] is its descriptor. */
class ScreenWrapper(val value: Annotated)

/** Written gap: kotlin-reflect's annotation reader under the name the lowered code calls. */
object ScreenUtils {
    /** The Java annotations on [annotated], as kotlin-reflect computes them. */
    fun resolve(annotated: Annotated): List<Annotation> = annotated.computeAnnotations()
}
