package unnamed

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** A row of a title and a value label (an order footer's row, an order line's ETA), with its border. */
@Serializable
data class FooterRowTheme(
    val title: LabelTheme? = null,
    val value: LabelTheme? = null,
    val border: BorderStyle? = null,
)
