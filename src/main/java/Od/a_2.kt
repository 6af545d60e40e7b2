package Od

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme

/**
 * A label's fixed size as a modifier block (for j4.K_2.I, which applies it only when the size is
 * set): kind 4 is the theme's height, 5 its width, in dp.
 */
class a_2(private val theme: LabelTheme, private val kind: Int) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        4 -> modifier.height(theme.size!!.height!!.dp)
        else -> modifier.width(theme.size!!.width!!.dp)
    }
}
