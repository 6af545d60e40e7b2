/*
 * Composes AnnotatedLabel alone inside a plain ComponentActivity, passing every argument by
 * position, including the current composer and two integer flags. After idling the main looper,
 * the test reads the merged semantics tree and checks that the label's text is the only text it
 * exposes. findRoot searches the activity's views depth first for the Compose root that owns the
 * semantics.
 */
package app.ui.support

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.base.LabelTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The annotated label (the loyalty tier requirement text), called in its lowered form. */
@RunWith(RobolectricTestRunner::class)
class AnnotatedLabelTest {
    @Test
    fun annotatedLabelDrawsItsTextInTheThemedRow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // LabelTheme() is the default theme. The nulls, zeros and false fill the remaining
            // positions, and the last two integers are passed exactly as the screens pass them.
            AnnotatedLabel(null, 0, 0, AnnotatedString("Spend 20 more to reach Gold"), LabelTheme(), null, null, null, false, currentComposer, 0, 0x1 or 0x100)
        }
        // Idling runs the queued main-thread work, so the content has been composed before the
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        // Comparing against a one-element list also proves that no second text node, such as a
        // duplicate from merging, is present.
        assertEquals(listOf("Spend 20 more to reach Gold"), texts)
    }

    /**
     * Returns null when no Compose view is attached, and the !! above then throws.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
