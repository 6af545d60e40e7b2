/*
 * Builds the OTP screen's Scaffold. It picks the OTP theme for the current theme and info config,
 * takes the background color from the theme config, and draws the top bar through ContentLambda
 * kind 0 and the form through renderOtpForm.
 */
package app.otp

import android.graphics.Color
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import com.dorravex.model.theme.login.OtpTheme
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.config.ScreenConfigurations

internal class ThemedContentLambda(private val fragment: OtpFragment) {
    @Composable
    operator fun invoke() {
        val theme = VennStyles.getTheme<OtpTheme>(
            themes = LocalThemeConfig.current.otpTheme,
            config = LocalInfoConfig.current,
            screen = ScreenConfigurations.Otp
        ).theme
        // The stored color string, such as "#FFFFFF", is parsed with Color.parseColor; a missing
        // color leaves the background unspecified.
        val backgroundColor = LocalThemeConfig.current.backgroundColor
            ?.color
            ?.let { ComposeColor(Color.parseColor(it)) }
            ?: ComposeColor.Unspecified
        Scaffold(
            topBar = { ContentLambda(0, fragment)() },
            backgroundColor = backgroundColor,
            content = {
                renderOtpForm(
                    theme = theme,
                    fragment = fragment
                )
            }
        )
    }
}
