@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xi

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/** kotlin-reflect's predefined type qualifiers: a nullable, b not platform, c not nullable. */
object j_2 {
    @JvmField
    val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)

    @JvmField
    val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)

    @JvmField
    val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
