/*
 * A frame layout holding an inflated dot layout whose visibility can be toggled. Its Compose view
 * gets content only when setup is called with a TabBarTheme. DotIndicator draws a square DotBox in
 * dotShape, filled with the given color string.
 */
package app.booking

import android.content.Context
import android.support.v4.media.session.colorBackground
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.TabBarTheme
import shapes.dotShape
import widgets.DotBox

class TabIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The dot's layout, inflated into this view when it is created. */
    private var binding: LayoutTabIndicatorBinding =
        LayoutTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDotVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        binding.tabIndicatorRoot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setup(theme: TabBarTheme) {
        binding.composeView.setContent {
            renderTabIndicator(theme, this@TabIndicatorView)
        }
    }

    @Composable
    fun DotIndicator(size: Double?, offset: Double?, color: String) {
        // A null size falls back to 3 dp, and a size of 4.5 gives a 4.5 dp dot.
        val fallbackSize = (size ?: 3.0).toFloat().dp
        val fallbackOffset = (offset ?: 3.0).toFloat().dp
        DotBox(
            modifier = Modifier
                .colorBackground(color, dotShape)
                .width(fallbackSize)
                .height(fallbackSize)
        )
    }
}
