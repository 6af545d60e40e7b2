// Stand-in for the Channel.io plugin's shaded ANTLR runtime (served by no registry): a text as the
// lexer's input.
package com.dordavel.org.antlr.v4.runtime

object CharStreams {
    @JvmStatic
    fun fromString(text: String): CharSequence = text
}
