package app.ui.lambda

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.PlatformImeOptions
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel

/**
 * KeyboardOptions from the raw values the lowered calls write (capitalization, auto-correct, keyboard type, IME action,
 * platform options); [defaults] marks those left at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardOptions(
    capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: PlatformImeOptions?, defaults: Int,
): androidx.compose.foundation.text.KeyboardOptions =
    (W.b0_2(capitalization, keyboardType, imeAction, defaults)).copy(platformImeOptions = platformImeOptions)

/** A keyboard action by kind: 18 the store locator's search, which closes the keyboard and searches the stores for the typed text. */
class KeyboardActionLambda(
    private val kind: Int,
    private val focusManager: FocusManager,
    private val viewModel: StoreLocatorViewModel,
    private val text: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        viewModel.filterStores(text.value)
    }
}
