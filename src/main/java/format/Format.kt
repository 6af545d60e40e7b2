package format

/** A text format. */
typealias Format = java.text.Format
