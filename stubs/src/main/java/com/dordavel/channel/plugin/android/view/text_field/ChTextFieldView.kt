// Stand-in for the Channel.io plugin (served by no registry): its text field, which tells one listener of each
// change of its text and takes its hint by key.
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener

open class ChTextFieldView(context: Context) : EditText(context) {
    private var listener: EditTextChangedListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                listener?.onWatchedTextChanged(s?.toString() ?: "")
            }
        })
    }

    fun setWatchedTextChangedListener(listener: EditTextChangedListener?) {
        this.listener = listener
    }

    /** The plugin's translations are not here: the key itself is the hint. */
    fun setHintTextKey(key: String?) {
        hint = key
    }
}
