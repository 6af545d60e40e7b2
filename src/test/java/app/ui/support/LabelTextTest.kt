/*
 * Calls LabelText and TextBlock by position, passing the current composer and integer masks as the
 * screens do. It checks the text they put in the semantics tree, and a last test checks parseColor
 * against the colour strings a config can hold. compose hands its lambda the currentComposer from
 * inside setContent, idles the main looper and returns the merged semantics nodes for texts to
 * read. The LabelText calls build their mask from labelDefaults, whose onClick bit is clear, so a
 * passed click lambda is used.
 */
package app.ui.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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

/** The app's label composables, called in their lowered form as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class LabelTextTest {
    // Every optional argument left at its default but the ones a test passes (onClick: bit 0x100).
    private val labelDefaults = 0x3fff and 0x100.inv() and 0x20.inv() and 0x10.inv() and 0x2.inv()

    @Test
    fun labelDrawsTheThemesCaseAndRunsItsClick() {
        var clicks = 0
        val theme = LabelTheme(textStyle = TextStyle(textCase = TextCase.Title))
        val nodes = compose { composer ->
            LabelText(null, null, 0, 0, "hello world", theme, null, null, { clicks++ }, null, 0, null, false, null, composer, 0, 0, labelDefaults)
        }
        // TextCase.Title capitalises only the first letter of the string: "hello world" becomes
        // "Hello world", not "Hello World".
        assertEquals(listOf("Hello world"), texts(nodes))
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun hiddenLabelDrawsNothing() {
        val nodes = compose { composer ->
            LabelText(null, null, 0, 0, "gone", LabelTheme(isHidden = true), null, null, null, null, 0, null, false, null, composer, 0, 0, labelDefaults or 0x100)
        }
        assertEquals(emptyList<String>(), texts(nodes))
    }

    @Test
    fun textBlockDrawsCapitalisedText() {
        val theme = LabelTheme(textStyle = TextStyle(capitalise = true))
        val nodes = compose { composer ->
            TextBlock(null, null, 0, 0, "sale", theme, null, null, null, null, true, 0, null, false, null, composer, 0, 0, 0x3fff and 0x30.inv() and 0x2.inv())
        }
        assertEquals(listOf("SALE"), texts(nodes))
    }

    @Test
    fun parseColorReadsTheConfigsForms() {
        // The last byte pair moves to the top byte, so an eight-digit string is read as RRGGBBAA:
        // "#11223344" gives alpha 0x44 and RGB 0x112233.
        assertEquals(0x44112233, parseColor(-1, "#11223344"))
        // "clear" gives 0, which is fully transparent.
        assertEquals(0, parseColor(-1, "clear"))
        // Six digits without a leading # are read as RGB, with alpha filled in as FF, so "000000"
        // is opaque black.
        assertEquals(0xFF000000.toInt(), parseColor(-1, "000000"))
        // Text that cannot be parsed, and a null, both return the first argument, -1, unchanged.
        assertEquals(-1, parseColor(-1, "not a colour"))
        assertEquals(-1, parseColor(-1, null))
    }

    private fun compose(content: (Composer) -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // currentComposer is read inside setContent's composable lambda, so it is the composer
        // running this content.
        activity.setContent { content(currentComposer) }
        shadowOf(Looper.getMainLooper()).idle()
        return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Nodes without a Text property add nothing, and a node with several Text entries adds each of
     * them.
     */
    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /**
     * Returns null when no Compose view is attached, and the !! in compose then throws.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
