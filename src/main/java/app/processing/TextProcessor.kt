package app.processing

import androidx.emoji2.text.EmojiCompat

/** The emoji text processor (EmojiCompat) under the names its callers use. */
class TextProcessor(private val compat: EmojiCompat) {
    /** 1 once the fonts are loaded (EmojiCompat's load state). */
    fun loadState(): Int = compat.loadState

    fun registerCallback(callback: ProcessorCallback) = compat.registerInitCallback(callback)

    /** The text with its emoji from start to end replaced by emoji spans, by the given replace strategy. */
    fun process(start: Int, end: Int, replaceStrategy: Int, text: CharSequence?): CharSequence? =
        compat.process(text, start, end, Int.MAX_VALUE, replaceStrategy)

    companion object {
        @JvmStatic
        fun getInstance(): TextProcessor = TextProcessor(EmojiCompat.get())

        @JvmStatic
        fun instance(): TextProcessor = getInstance()

        /** Whether the emoji processor has been configured. */
        @JvmStatic
        fun isAvailable(): Boolean = EmojiCompat.isConfigured()
    }
}
