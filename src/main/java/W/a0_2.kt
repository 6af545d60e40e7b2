package W

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * KeyboardActions as the lowered calls build it (its defaults constructor): [mask] marks the actions left out;
 * the one given, [onNext], runs on the IME's next key (mask 59 leaves out all but onNext).
 */
fun a0_2(onNext: (KeyboardActionScope) -> Unit, @Suppress("UNUSED_PARAMETER") marker: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): KeyboardActions =
    KeyboardActions(onNext = { onNext(this) })
