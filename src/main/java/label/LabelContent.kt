package label

/** A label given as a lowered composable lambda (composer, change flags) that returns the label's text. */
typealias LabelContent = Function2<androidx.compose.runtime.Composer, Int, Any?>
