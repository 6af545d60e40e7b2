package Jd

import androidx.compose.runtime.Composer
import app.ui4.ComposeHelpers

/** Restart lambda of ComposeHelpers.backHandler (kind 4) and AppHelpers.IconButton (kind 2), with the same arguments. */
class d_2(
    private val enabled: Boolean,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        if (kind == 2) n6.AppHelpers.IconButton(enabled, onBack, composer, k0.d_2.c0(changed or 1))
        else ComposeHelpers.backHandler(enabled, onBack, composer, k0.d_2.c0(changed or 1))
}
