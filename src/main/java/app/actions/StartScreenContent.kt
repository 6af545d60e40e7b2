/*
 * Builds the start screen. It resolves the theme from the composition locals, turns the theme's
 * images into StartScreenImage items and hands them, with the theme and fragment, to ScreenSection
 * inside a Scaffold.
 */
package app.actions

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.startscreen.StartScreenImage
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.ui.compose.ScreenSection
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.startscreen.StartScreenTheme

class StartScreenContent(
    private val fragment: StartFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val themeConfig = LocalThemeConfig.current
        val infoConfig = LocalInfoConfig.current
        val theme = VennStyles.getTheme(
            themeConfig.startScreenTheme,
            infoConfig,
            ScreenConfigurations.StartScreen
        )

        val viewModel = fragment.viewModel

        val startScreenTheme = theme.theme
        // Images whose url is null or blank are dropped, and a null theme or image list gives an
        // empty list. For example, three images, one with a blank url and one with none, yield one
        // item.
        val imageDomains = startScreenTheme?.images?.mapNotNull {
            if (!it.url.isNullOrBlank()) {
                StartScreenImage(it.url!!, it.link)
            } else {
                null
            }
        } ?: emptyList()
        Scaffold(
            content = { internalPadding ->
                    ScreenSection(theme, imageDomains, fragment, internalPadding)
            }
        )
    }

}
