package Cd

import androidx.compose.runtime.Composer
import app.bridge.AppUtils
import com.dorravex.model.theme.base.LabelTheme

/** Re-runs AppUtils.NotificationsButton (kind 20) with the arguments it was drawn with. */
@Suppress("UNUSED_PARAMETER")
fun f_2(theme: LabelTheme?, defaultText: String?, onClick: Function0<*>?, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> AppUtils.NotificationsButton(theme, defaultText, onClick, composer, k0.d_2.c0(changed or 1)) }
