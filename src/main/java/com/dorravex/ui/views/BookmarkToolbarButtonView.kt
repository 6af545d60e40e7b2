package com.dorravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.fragments.FragmentActivityLookup
import app.ui.fragments.Router
import com.dorravex.android.startup.MainActivity

/** The toolbar's wishlist button: the heart icon; a tap opens the wishlist with the navigation bar. */
class BookmarkToolbarButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** The router of the activity the view sits in. */
    val router: Router
        get() = (FragmentActivityLookup.findFragmentActivity(context) as MainActivity).router

    init {
        addView(ImageView(context).apply { setImageResource(com.dorravex.android.R.drawable.ic_wishlist) })
        setOnClickListener(app.product.ui.SwitchClickListener(this, 10))
    }
}
