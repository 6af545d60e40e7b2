/*
 * Renders NotificationScreen in a ComposeView of a Robolectric activity and checks that the
 * theme's header text appears and that clicking the Allow button calls the opt-in callback once.
 * No Compose test rule is used. The main looper is idled so composition completes, then the
 * semantics tree is read from the view's root and the button's click action is invoked directly.
 */
package onboarding.notifications

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notifications onboarding page: the theme's texts, and the allow button runs the opt-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @Test
    fun theAllowButtonRunsTheOptIn() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        // ComposeView composes only while attached to a window, so it becomes the activity's
        // content view before setContent.
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Counts opt-in callbacks; exactly one is expected after a single click.
        var allowed = 0
        val theme = NotificationsTheme(headerText = LabelTheme(text = "Stay in the loop"), allowButton = LabelTheme(text = "Allow"))
        view.setContent { NotificationScreen(theme) { allowed++ } }
        // Runs pending main-looper work, including the first composition, so the semantics tree
        // exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The ComposeView's first child implements RootForTest. Passing true merges descendant
        // semantics, so a button's label text sits on the clickable node itself.
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun node(text: String): SemanticsNode? =
            nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        assertTrue(node("Stay in the loop") != null)
        // Invokes the node's OnClick action the way a tap would, without dispatching touch events.
        // The !! fails the test if no node has that text or it has no click action.
        node("Allow")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, allowed)
    }
}
