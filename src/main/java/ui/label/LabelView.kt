package ui.label

import android.content.Context
import android.util.AttributeSet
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
     * Must be assigned before setOnClickListener or setText runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LabelBinding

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
