// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a block of a chat message: its text, and the styled form the message parser gives it.
package com.dordavel.channel.plugin.android.model.rest

open class Block(val type: String?, val value: String?) {
    /** The styled text, once the message parser has made it. */
    @JvmField
    var formattedSpan: CharSequence? = null

    /** The styled text, or the plain text while it has none. */
    fun getFormattedSpanMessage(): CharSequence? = formattedSpan ?: value
}
