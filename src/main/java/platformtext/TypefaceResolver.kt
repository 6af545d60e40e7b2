package platformtext

import androidx.compose.ui.text.font.FontFamily

/**
 * A paragraph's typeface resolution (compose's AndroidParagraphIntrinsics): its family resolver, and the chain of
 * results whose typefaces may still load ([lastResult], the newest first).
 */
class TypefaceResolver(@JvmField val familyResolver: FontFamily.Resolver) {
    @JvmField var lastResult: Any? = null
}
