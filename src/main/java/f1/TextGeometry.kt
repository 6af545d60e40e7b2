package f1

import androidx.compose.ui.text.TextInclusionStrategy

/** The inclusion strategy a handwriting gesture's rectangle picks text by: a character counts when its centre is inside. */
object D_2 {
    @JvmField
    val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
