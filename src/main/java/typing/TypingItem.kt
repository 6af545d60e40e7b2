package typing

/** A typed, unsent chat text, under the name the merged callback gives it. */
typealias TypingItem = TypingText
