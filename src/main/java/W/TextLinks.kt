@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package W

/** The scope the annotators restyle [builder] in (compose-foundation's TextAnnotatorScope, package-private there). */
fun l0_2(builder: androidx.compose.ui.text.AnnotatedString.Builder): Any =
    Class.forName("androidx.compose.foundation.text.TextAnnotatorScope")
        .getDeclaredConstructor(androidx.compose.ui.text.AnnotatedString.Builder::class.java)
        .apply { isAccessible = true }.newInstance(builder)
