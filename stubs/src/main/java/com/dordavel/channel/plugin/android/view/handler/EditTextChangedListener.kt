// Stand-in for the Channel.io plugin (served by no registry): a text field's change listener.
package com.dordavel.channel.plugin.android.view.handler

fun interface EditTextChangedListener {
    fun onWatchedTextChanged(text: String)
}
