/*
 * Checks that a trailing option in a themed top bar applies its link when tapped.
 * ComposeUtils.topBar is composed inside a ComposeView set as the content of a Robolectric
 * ComponentActivity, with a theme holding one trailing option linked to Bookmarks. The test idles
 * the main looper so composition runs, then invokes the click action of the first semantics node
 * that has one. It checks that the RecordingLinker received exactly that link.
 */
package compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarOptions
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.navbar.RecordingLinker

/** A themed top bar's option button (booking, calendar) opens its link when tapped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class TopBarOptionTest {

    @Test
    fun aTrailingOptionOpensItsLinkWhenTapped() {
        // RecordingLinker keeps every link it is asked to apply in `applied`.
        val linker = RecordingLinker()
        val link = LinkConfig(LinkConfigType.Bookmarks)
        val theme = NavigationBarTheme(
            options = NavigationBarOptions(trailing = listOf(NavigationBarOptionsItem(title = LabelTheme(text = "Saved"), link = link))),
        )
        // setup() takes the activity through create, start and resume, so the ComposeView is
        // attached when it composes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            // Only the theme and the linker matter here. The other arguments are null, false or a
            // callback that does nothing.
            ComposeUtils.topBar(null, theme, linker, false, null, null, { _, _ -> }, currentComposer, 0, 0)
        }
        // Composition runs on the main looper, and the semantics tree is empty until this idle.
        shadowOf(Looper.getMainLooper()).idle()

        (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()

        // The tap used the first node with a click action in tree order. The test passes only if
        // that click applied this link once and nothing else.
        assertEquals(listOf(link), linker.applied)
    }
}
