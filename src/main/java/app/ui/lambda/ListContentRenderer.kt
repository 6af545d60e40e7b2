package app.ui.lambda

import java.text.BreakIterator

/** Character breaks of a text, as a selection steps over them. */
object ListContentRenderer {
    /** The break after [offset] in [text] (its length at the end). */
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val next = iterator.following(offset)
        return if (next == BreakIterator.DONE) text.length else next
    }

    /** The break before [offset] in [text] (0 at the start). */
    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        val previous = iterator.preceding(offset)
        return if (previous == BreakIterator.DONE) 0 else previous
    }
}
