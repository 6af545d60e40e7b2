// Stand-in for the Channel.io plugin (served by no registry): the message text lexer over its input.
package com.dordavel.channel.plugin.android.antlr

class TextBlockLexer(val input: CharSequence)
