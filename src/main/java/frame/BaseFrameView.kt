package frame

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The base of the app's injected views (the base Hilt generates for a view): a CardView, whose
 * background, elevation and corner radius ProductCardComposable sets from the cell theme.
 */
open class BaseFrameView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr)
