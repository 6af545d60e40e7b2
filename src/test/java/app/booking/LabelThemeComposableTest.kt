/*
 * Composes the day label in a bare Robolectric activity by calling the object that
 * LabelThemeComposable returns with the current composer. It then reads what the label shows and
 * does through the Compose semantics tree. The order matters: set the content, idle the main
 * looper, find the view root under the decor view, and only then query the merged nodes. The click
 * goes through the node's OnClick action, and the day the callback records is checked.
 */
package app.booking

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import com.dorravex.model.theme.base.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The calendar's day label, composed through its restart block as the lowered code recomposes it. */
@RunWith(RobolectricTestRunner::class)
class LabelThemeComposableTest {

    @Test
    fun dayLabelShowsThemedTextAndReportsItsDayOnClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicked = mutableListOf<Int>()
        // The UpperCase text case is the one theme setting this test depends on.
        val theme = LabelTheme(textStyle = TextStyle(textCase = TextCase.UpperCase))
        // The day is 12, the label is lower-case, and the two colours are passed as the raw Long
        // value of a Compose Color; the callback appends each day it receives to clicked.
        val restart = LabelThemeComposable(
            null, 12, "fri 12", Color.Red.value.toLong(), Color.Black.value.toLong(),
            { day: Int -> clicked += day }, theme, null, 0
        )
        activity.setContent { restart(currentComposer, 0) }
        // Idling lets the posted composition and layout run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        // The theme's UpperCase case turns "fri 12" into "FRI 12", and merging leaves exactly one
        // text entry.
        assertEquals(listOf("FRI 12"), texts)
        // Invokes the first node that carries a click action, as a tap would, so the callback
        // should receive 12.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(12), clicked)
    }

    /**
     * Walks the view tree depth first and returns the first view implementing ViewRootForTest,
     * whose semantics owner holds the nodes; it returns null if there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
