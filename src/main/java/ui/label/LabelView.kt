package ui.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pricing.LabelBinding

/**
 * A simple container representing a label with text.
 */
class LabelView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated into this frame on construction (res/layout/view_label.xml).
     */
    var binding: LabelBinding = LabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Clicks are attached to the inner container rather than to this frame.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.container.setOnClickListener(listener)
    }

    fun setText(text: String) {
        binding.label.text = text
    }
}
