// Stand-in for the Channel.io plugin's shaded ANTLR runtime (served by no registry): the token stream
// over a lexer.
package com.dordavel.org.antlr.v4.runtime

import com.dordavel.channel.plugin.android.antlr.TextBlockLexer

class CommonTokenStream(val tokenSource: TextBlockLexer?)
