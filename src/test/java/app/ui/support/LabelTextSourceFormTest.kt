/*
 * Calls LabelText and TextBlock with named arguments inside a plain activity and checks the text
 * they expose through semantics. The tests cover text case from the theme's TextStyle, the click
 * handler, and a null theme, which draws nothing. compose builds a fresh activity for each call,
 * sets the content, idles the main looper so composition runs, and returns the merged semantics
 * nodes. texts then pulls out their Text values.
 */
package app.ui.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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

/** The label composables called the way the source-form screens call them (named arguments). */
@RunWith(RobolectricTestRunner::class)
class LabelTextSourceFormTest {
    @Test
    fun labelUpperCasesItsTextAndRunsItsClick() {
        var clicks = 0
        val nodes = compose {
            // TextCase.UpperCase turns "add to bag" into "ADD TO BAG".
            LabelText(text = "add to bag", theme = LabelTheme(textStyle = TextStyle(textCase = TextCase.UpperCase)), onClick = { clicks++ })
        }
        assertEquals(listOf("ADD TO BAG"), texts(nodes))
        // Invoking the OnClick action calls the lambda directly, with no touch event, so the click
        // count rises by exactly one.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun labelWithoutThemeDrawsNothing() {
        // A null theme leaves no text node at all, so the result is an empty list rather than a
        // list holding an empty string.
        assertEquals(emptyList<String>(), texts(compose { LabelText(text = "no theme", theme = null) }))
    }

    @Test
    fun textBlockLowerCasesItsText() {
        val nodes = compose {
            // TextCase.LowerCase turns "NEW IN" into "new in". maxLines limits only the layout,
            // not the semantic text.
            TextBlock(text = "NEW IN", theme = LabelTheme(textStyle = TextStyle(textCase = TextCase.LowerCase)), maxLines = 1)
        }
        assertEquals(listOf("new in"), texts(nodes))
    }

    private fun compose(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        // Without this idle, the queued composition would not have run and the tree would hold no
        // text.
        shadowOf(Looper.getMainLooper()).idle()
        return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Nodes without a Text property add nothing, and a node with several Text entries adds each of
     * them.
     */
    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
