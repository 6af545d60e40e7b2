// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the message text parser's variable-with-fallback node, which holds its text.
package com.dordavel.channel.plugin.android.antlr

class TextBlockParser private constructor() {
    class VariableFallbackContext(val text: String?)

    /** An escaped character's node, which holds its text. */
    class EscapeContext(private val text: String?) {
        fun getText(): String? = text
    }
}
