@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package f

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** A back handler's callback, enabled as given, that calls the latest [onBack] (as the lowered handler builds OnBackPressedCallback). */
fun c_2(onBack: State<Function0<Unit>>, enabled: Boolean): OnBackPressedCallback = object : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBack.value()
    }
}

/** activity-compose's back dispatcher owner local, as the lowered handler reads it: a the owner in [composer], or null. */
object f_2 {
    @JvmStatic
    fun a(composer: Composer): OnBackPressedDispatcherOwner? =
        composer.consume(LocalView).findViewTreeOnBackPressedDispatcherOwner()
            ?: composer.consume(LocalContext) as? OnBackPressedDispatcherOwner
}
