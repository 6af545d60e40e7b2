@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package xi

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

/** kotlin-reflect's function enhancement builder, as the lowered lambdas name it. */
typealias m = SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder

/** parameter(type, qualifiers). */
fun m.a(type: String?, qualifiers: Array<JavaTypeQualifiers>) = parameter(type!!, *qualifiers)

/** returns(type, qualifiers). */
fun m.c(type: String?, qualifiers: Array<JavaTypeQualifiers>) = returns(type!!, *qualifiers)

/** returns(type, qualifier). */
fun m.c(type: String?, qualifier: JavaTypeQualifiers) = returns(type!!, qualifier)
