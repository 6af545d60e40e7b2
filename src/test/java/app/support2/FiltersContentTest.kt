/*
 * Renders FiltersSheet inside a plain ComponentActivity, with a default ThemeConfig supplied
 * through LocalThemeConfig, and drives it only through Compose semantics. findRoot walks the view
 * tree to the Compose root, nodes reads its merged semantics nodes, texts flattens their Text
 * values, and tap invokes the first clickable node showing a given text. After each tap the main
 * looper is idled, so recomposition has run before the next read. Taps and applies are recorded in
 * local variables that the assertions then inspect.
 */
package app.support2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.unit.dp
import app.filters.FilterGroupState
import app.filters.FilterItem
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.config.ThemeConfig
import locals.LocalThemeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The styled filter sheet (FilterSheet's FiltersSheet), drawn by the hub's decompiled FiltersContent. */
@RunWith(RobolectricTestRunner::class)
class FiltersContentTest {
    /**
     * The third argument is the only thing that differs between red and blue, and only red also
     * appears as the chip "Red  ×" asserted below.
     */
    private val red = FilterItem(FilterValueId.Other("red"), "Red", true)
    private val blue = FilterItem(FilterValueId.Other("blue"), "Blue", false)
    /**
     * The group's id "colour" and each item's title are what the tap callback records, so these
     * strings are exactly what the expected pairs compare against.
     */
    private val colour = FilterGroupState("colour", "Colour", true, listOf(red, blue), selected = true)

    @Test
    fun sheetListsTheOpenGroupAndPassesOnTappedAndChosenValues() {
        val tapped = mutableListOf<Pair<String, String>>()
        var applied = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalThemeConfig provides ThemeConfig()) {
                // The arguments are positional: the fourth records each tapped group and value as
                // (group id, value title), the fifth counts applies, and the remaining lambdas do
                // nothing here.
                FiltersSheet(PaddingValues(0.dp), listOf(colour), {}, { g, v -> tapped += g.id to v.title }, { applied++ }, {}, {})
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(nodes(activity))
        // The chip text has two spaces before the multiplication sign, and containsAll compares
        // whole strings, so the spacing must match exactly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Colour", "Red", "Blue", "Red  \u00d7")))

        tap(activity, "Blue")
        tap(activity, "Red  \u00d7")
        tap(activity, "Apply ")
        // The order matters: Blue is tapped in the list first, then the Red chip, and the chip
        // reports the same group and title as the list item would.
        assertEquals(listOf("colour" to "Blue", "colour" to "Red"), tapped)
        assertEquals(1, applied)
    }

    /**
     * mergingEnabled = true folds a clickable row's child text into the node holding OnClick,
     * which is what lets tap find a clickable node by its text.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> =
        findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun tap(activity: ComponentActivity, text: String) {
        // first throws NoSuchElementException when no clickable node carries the text, and the !!
        // throws if the node's click action is null.
        nodes(activity).first { SemanticsActions.OnClick in it.config && text in texts(listOf(it)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /**
     * Depth-first search that returns the first ViewRootForTest it meets, or null when the tree
     * has none, in which case nodes fails on its !!.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
