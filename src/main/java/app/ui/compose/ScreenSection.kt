/*
 * Lays out the start screen inside a Scaffold slot as a full-size Column holding one StartScreen.
 * The Column is padded by the Scaffold's start, end and bottom insets. StartScreen gets the
 * images, the style's theme cast to StartScreenTheme (a null theme passes through), the fragment's
 * bundle provider, a reference to its view model's onItemClicked, and four callbacks. Start and
 * end are resolved against LocalLayoutDirection, so in a right-to-left layout the start inset
 * lands on the right edge.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import app.actions.StartFragment
import app.actions.StartScreenLambda
import app.ui.support2.StartScreen
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.startscreen.StartScreenTheme

/** The start screen's section (ScreenSectionLambda kind 13): the Scaffold content of StartScreenContent. */
@Composable
fun ScreenSection(themeStyle: ThemeStyle<*>, images: List<Any?>, fragment: StartFragment, paddingValues: PaddingValues) {
    // Only start, end and bottom insets are applied. The top value of paddingValues is not
    // used.
    Column(
        Modifier.fillMaxSize().padding(
            start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
            end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
            bottom = paddingValues.calculateBottomPadding(),
        ),
    ) {
        // Each of the last four callbacks builds a new StartScreenLambda for the fragment, with
        // kind 1 to 4, on every call and runs it at once; nothing is built during composition.
        StartScreen(
            images,
            themeStyle.theme as StartScreenTheme?,
            fragment.bundleProvider,
            fragment.viewModel::onItemClicked,
            { StartScreenLambda(fragment, 1)() },
            { StartScreenLambda(fragment, 2)() },
            { StartScreenLambda(fragment, 3)() },
            { StartScreenLambda(fragment, 4)() },
        )
    }
}
