// Stand-in for the Channel.io plugin's view binding (served by no registry): the search view's one text field,
// built in code.
package com.dordavel.channel.plugin.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.view.text_field.ChTextFieldView

class ChPluginViewSearchBinding(@JvmField val chTextFieldViewSearchKeyword: ChTextFieldView) : ViewBinding {
    override fun getRoot(): View = chTextFieldViewSearchKeyword

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChPluginViewSearchBinding {
            val field = ChTextFieldView(parent?.context ?: inflater.context)
            if (attachToParent) parent?.addView(field)
            return ChPluginViewSearchBinding(field)
        }
    }
}
