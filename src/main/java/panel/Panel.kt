package panel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import appearance.Appearance
import common.parseColorOrDefault
import runtime.callComposable

/** Written gap (in no file): a panel, as the lowered screens restart it. */
object Panel {
    /** The panel's text on its background while it is shown; a tap runs [onClick]. */
    @JvmStatic
    fun panel(state: PanelState?, onClick: Function0<*>?, modifier: Modifier?, appearance: Appearance?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            if (state?.visible == true) {
                Text(
                    state.text,
                    (modifier ?: Modifier)
                        .background(Color(parseColorOrDefault(0, appearance?.backgroundColor)), RoundedCornerShape((appearance?.cornerRadius ?: 0).dp))
                        .clickable { onClick?.invoke() }
                        .padding(16.dp),
                )
            }
        }
}
