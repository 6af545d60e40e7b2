package textstyle

/** A span's style, as the typeface span pass reads it. */
typealias SpanStyleData = androidx.compose.ui.text.SpanStyle
