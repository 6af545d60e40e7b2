package com.dorravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core2.ComponentWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager
import pricing.VennConfig

/**
 * The toolbar's basket button: the bag icon with the basket's item count as a badge (the badge is
 * hidden while the basket is empty). A tap opens the basket: the bars that host it give it no click of their own.
 */
class BasketToolbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The badge's views: the count on its background. */
    class Binding(val badgeContainer: FrameLayout, val badgeText: TextView)

    val binding = Binding(
        FrameLayout(context).apply {
            background = ContextCompat.getDrawable(context, com.dorravex.android.R.drawable.ic_badge_background)?.mutate()
            visibility = View.GONE
        },
        TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 11f
        },
    )

    /** The store config, from the Hilt view component of the activity the view sits in. */
    val vennConfig: VennConfig by lazy {
        (ViewComponentManager(this, false).generatedComponent() as ComponentWrapper).component.vennConfigProvider.get()
    }

    init {
        addView(ImageView(context).apply { setImageResource(com.dorravex.android.R.drawable.ic_bag_grey) })
        binding.badgeContainer.addView(binding.badgeText)
        addView(binding.badgeContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // The tap is the click body the merged listener holds for this button (kind 9: the basket, without the navigation bar).
        setOnClickListener(app.product.ui.SwitchClickListener(this, 9))
    }

    /** The count the badge shows. */
    var basketCount: Int = 0
        set(value) {
            field = value
            binding.badgeText.text = value.toString()
            binding.badgeContainer.visibility = if (value > 0) View.VISIBLE else View.GONE
        }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
