/*
 * Keeps one ComposeHelpers.countdownUnit call's modifier, title, value and theme so that the
 * composer can rerun it unchanged. The kind is stored but not read.
 */
package Ld

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.ComposeHelpers
import com.dorravex.model.config.StorePasswordTheme

/** Restart lambda of ComposeHelpers.countdownUnit (kind 1), with the same arguments. */
class r_2(
    private val modifier: Modifier,
    private val title: String,
    private val value: Long,
    private val theme: StorePasswordTheme,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are dropped, and the stored changed value with bit 0 set is passed
     * through k0.d_2.c0.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        ComposeHelpers.countdownUnit(modifier, title, value, theme, composer, k0.d_2.c0(changed or 1))
}
