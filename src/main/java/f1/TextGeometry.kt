package f1

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextInclusionStrategy

/** A text's laid-out paragraphs as a type (the build's f1.m is the object of their draw calls). */
typealias mB = MultiParagraph

/** The inclusion strategy a handwriting gesture's rectangle picks text by: a character counts when its centre is inside. */
object D_2 {
    @JvmField
    val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
