package l1

/** A visual transformation's offset mapping between the original and the transformed text. */
typealias s = androidx.compose.ui.text.input.OffsetMapping
