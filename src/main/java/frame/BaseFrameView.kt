package frame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The FrameLayout base of the app's injected views (the base Hilt generates for a view). */
open class BaseFrameView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr)
