package font

/** A font (compose ui-text, served). */
typealias Font = androidx.compose.ui.text.font.Font

/** The async typeface cache's key: the font. */
data class AsyncTypefaceCacheKey(val font: Font)

/** A cached load result; null when the font could not be loaded. */
class AsyncTypefaceResult(@JvmField val result: Any?)
