/*
 * Holds the arguments of one UiUtils.OtpScreen call so the composition can call that screen again
 * with the same values. The screen gets the stored changed flags with bit 1 set, passed through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Af

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.UiUtils
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme

/** The restart block of UiUtils.OtpScreen ([kind] 11): calls it again with the same arguments. */
class d_2(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val modifier: Modifier,
    private val theme: OtpTheme,
    private val viewModel: OtpViewModel,
    private val contentDescription: String?,
    private val otpUserInfo: OtpUserInfo,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming p1 is ignored. Each call reuses the captured changed mask instead.
     */
    override fun invoke(composer: Composer, p1: Int) = UiUtils.OtpScreen(
        modifier, theme, viewModel, contentDescription, otpUserInfo, composer, updateChangedFlags(changed or 1)
    )
}
