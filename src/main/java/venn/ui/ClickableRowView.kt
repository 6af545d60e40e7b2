/*
 * A FrameLayout that inflates PhoneNumberViewBinding into itself and passes the title, text size,
 * height, icon and click listener on to the inflated child views. Callers configure the row only
 * through these setters, so the outer frame holds no state of its own beyond the binding.
 */
package venn.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.phone.PhoneNumberViewBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import pricing.VennConfig

class ClickableRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), GeneratedComponentManager<Any> {
    private var injected = false
    private lateinit var binding: PhoneNumberViewBinding

    init {
        // Inflating in init means the binding is ready before any setter can run. Passing true
        // attaches the layout to this frame.
        binding = PhoneNumberViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitle(title: String) {
        binding.titleText.setText(title)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.titleText.setText(resId)
    }

    fun setTextSize(textSize: Float) {
        binding.titleText.setTextSize(textSize)
    }

    fun setHeight(height: Int) {
        val clickableRowView = binding.clickableRowLayout

        Sj.setViewHeight(height, clickableRowView)
    }

    fun setIcon(iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    /**
     * The listener goes to the inner clickableRowLayout, so the outer frame itself gets no
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.clickableRowLayout.setOnClickListener(l)
    }

    private var componentManager: ViewComponentManager? = null

    /**
     * The manager is created lazily on first request and reused after that.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    @Inject
    lateinit var vennConfig: VennConfig
}
