package com.dorravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.fragments.FragmentActivityLookup
import app.ui.fragments.RouterType
import com.dorravex.android.startup.MainActivity

/**
 * The toolbar's basket button: the bag icon with the basket's item count as a badge (the badge is
 * hidden while the basket is empty). A tap opens the basket: the bars that host it give it no click of their own.
 */
class BasketToolbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val badgeText = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 11f
        visibility = View.GONE
    }

    init {
        addView(ImageView(context).apply { setImageResource(com.dorravex.android.R.drawable.ic_bag_grey) })
        addView(badgeText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setOnClickListener { (FragmentActivityLookup.findFragmentActivity(context) as? MainActivity)?.router?.showCart(RouterType.NORMAL) }
    }

    /** The count the badge shows. */
    var basketCount: Int = 0
        set(value) {
            field = value
            badgeText.text = value.toString()
            badgeText.visibility = if (value > 0) View.VISIBLE else View.GONE
        }
}
