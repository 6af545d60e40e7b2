/*
 * Wraps a search text field whose text changes pass through a DelegatingListener back to
 * notifyTextChanged and then to the replaceable onTextChangeListener. When XML attributes are
 * given, they set the field's hint key and resize its start icon.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

class ChSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {
    /**
     * Defaults to a no-op, so notifyTextChanged can always invoke it; callers replace it to
     * receive each changed text.
     */
    var onTextChangeListener: ((String) -> Unit) = {}

    /**
     * Inflates with attachToParent set to true, so the search layout becomes a child of this view.
     */
    override fun initBinding(): ChPluginViewSearchBinding = ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init{
        // The listener casts its target back to ChSearchView on every text change; its kind of 0
        // plays no part in that path.
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener(DelegatingListener(this, 0))

        // Skipped entirely when there are no attributes, which leaves the layout's own hint and
        // icon size in place.
        attrs?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChSearchView)
            try{
                binding.chTextFieldViewSearchKeyword.setHintTextKey(typedArray.getString(R.styleable.ChSearchView_ch_search_hintKey))

                // When the attribute is absent, the size falls back to 20dp converted through
                // Utils.dpToPx.
                val iconSize = typedArray.getDimensionPixelSize(R.styleable.ChSearchView_ch_search_iconSize, Utils.dpToPx(context, 20f).toInt())
                // setCompoundDrawablesRelative draws with each drawable's existing bounds, so the
                // start icon gets an iconSize square first. The top, end and bottom drawables are
                // cleared, and a null start drawable stays null.
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]?.also { drawable ->
                        drawable.mutate().setBounds(0, 0, iconSize, iconSize)
                    }, null, null, null
                )
            }finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * Returns null only when the field's text is null.
     */
    fun getText(): String? = binding.chTextFieldViewSearchKeyword.text?.toString()

    internal fun notifyTextChanged(text: String) {
        onTextChangeListener.invoke(text)
    }
}
