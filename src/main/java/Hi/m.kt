package Hi

import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated

/** kotlin-reflect's renderer keywords: a, the Kotlin keywords a rendered name is backticked for. */
object m {
    @JvmField
    val a: Set<String> = KeywordStringsGenerated.KEYWORDS
}
