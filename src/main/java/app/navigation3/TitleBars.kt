package app.navigation3

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import runtime.callComposable

/** The screens' title bars, as the lowered restart lambdas call them (under the name NavigationUtils there). */
object TitleBars {
    /**
     * A title bar: a back button running [onBack], [title] and a close button running [onClose]. Bit 0 of [defaults]
     * leaves [modifier] at the empty Modifier.
     */
    @JvmStatic
    fun TitleBar(modifier: Modifier?, title: String, onBack: Function0<*>?, onClose: Function0<*>?, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, 0) {
            Row(if ((defaults and 1) != 0) Modifier else modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack?.invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
                Text(title, Modifier.weight(1f))
                IconButton({ onClose?.invoke() }) { Icon(Icons.Filled.Close, contentDescription = "Close") }
            }
        }
}
