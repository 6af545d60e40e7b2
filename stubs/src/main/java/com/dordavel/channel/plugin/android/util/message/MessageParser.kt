// Stand-in for the Channel.io plugin (served by no registry): the message text parser, which keeps the text it
// parsed under each tag.
package com.dordavel.channel.plugin.android.util.message

class MessageParser {
    enum class Tag { TEXT, LINK, EMOJI }

    val parsed: MutableMap<Tag, MutableList<String>> = HashMap()

    companion object {
        /** Keeps [text] (or [fallback]) as parsed under [tag]. */
        @JvmStatic
        fun e(parser: MessageParser?, tag: Tag?, fallback: String?, text: String?) {
            if (parser == null || tag == null) return
            parser.parsed.getOrPut(tag) { ArrayList() }.add(text ?: fallback ?: return)
        }
    }
}
