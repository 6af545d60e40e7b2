/*
 * Takes the internal descriptor behind Holder's type parameter from kotlin-reflect. It checks that
 * SdkHelpers.eraseTypeParameter erases it to a star projection under inflexible, common-usage
 * attributes.
 */
package app.log

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import org.junit.Assert.assertTrue
import org.junit.Test

/** Type-parameter erasure as the Java type loader asks for it. */
class SdkHelpersTest {
    class Holder<out T : CharSequence>

    @Test
    fun anOutParameterWithAPlainBoundErasesToAStarUnderInflexibleAttributes() {
        val typeParameter = Holder::class.typeParameters[0]
        /**
         * getDescriptor is read by reflection off the runtime parameter object; the cast fails if
         * it returns another type.
         */
        val parameter = typeParameter.javaClass.getMethod("getDescriptor").invoke(typeParameter) as TypeParameterDescriptor
        val attributes = JavaTypeAttributes(TypeUsage.COMMON, JavaTypeFlexibility.INFLEXIBLE, false, false, null, null)
        val eraser = TypeParameterUpperBoundEraser(ErasureProjectionComputer(), TypeParameterErasureOptions(false, false))

        /**
         * The first upper bound is CharSequence, the only bound declared on T.
         */
        assertTrue(SdkHelpers.eraseTypeParameter(parameter, attributes, eraser, parameter.upperBounds[0]).isStarProjection)
    }
}
