/*
 * Hosts a 100 dp ConstraintLayout in a bare ComponentActivity, with two 20 dp boxes constrained by
 * EdgeConstrainer.START and END. It reads their bounds from the Compose semantics tree found under
 * the decor view. Pixels are divided by the density, so the expected numbers are in dp whatever
 * the screen.
 */
package app.blog.bottomsheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sheet's edge constraint blocks, applied by a real ConstraintLayout. */
@RunWith(RobolectricTestRunner::class)
class EdgeConstrainerTest {

    @Test
    fun startAndEndBlocksPinToTheirEdgeAndCentreVertically() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ConstraintLayout(Modifier.size(100.dp)) {
                val (start, end) = createRefs()
                Box(Modifier.size(20.dp).constrainAs(start, EdgeConstrainer.START).testTag("start"))
                Box(Modifier.size(20.dp).constrainAs(end, EdgeConstrainer.END).testTag("end"))
            }
        }
        // Idling the main looper runs composition and layout before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Finds the compose root by walking the view tree depth-first and taking the first
        // ViewRootForTest.
        val root = findRoot(activity.window.decorView)!!
        val density = activity.resources.displayMetrics.density
        // Unmerged semantics keep each test-tagged box as its own node.
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val bounds = nodes.filter { SemanticsProperties.TestTag in it.config }
            .associate { it.config[SemanticsProperties.TestTag] to it.boundsInRoot }
        // Centred vertically in 100 dp, a 20 dp box has top (100 − 20) / 2 = 40, and the end box
        // has left 100 − 20 = 80, each within 0.5 dp.
        assertEquals(0f, bounds.getValue("start").left / density, 0.5f)
        assertEquals(40f, bounds.getValue("start").top / density, 0.5f)
        assertEquals(80f, bounds.getValue("end").left / density, 0.5f)
        assertEquals(40f, bounds.getValue("end").top / density, 0.5f)
    }

    /**
     * Returns null when no view in the subtree is a compose root.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
