package k0

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.variants.NoOpModifierLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lowered Compose code of the app composed in an activity through the obfuscated helpers. */
@RunWith(RobolectricTestRunner::class)
@Suppress("UNCHECKED_CAST")
class LoweredComposeTest {

    @Test
    fun scaffoldCalledTheLoweredWayShowsItsSlots() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val title: @Composable () -> Unit = {
            // The app's modifier lambda opens and closes its replace group on the composer.
            Text("Stores", Modifier.composed { NoOpModifierLambda.instance(this, currentComposer, 0) as Modifier })
        }
        val message: @Composable () -> Unit = { Text("No stores nearby") }
        // Slot content the way the lowered code writes it: a class taking the composer itself.
        val body = object : Function3<Any?, Composer, Int, Unit> {
            override fun invoke(padding: Any?, composer: Composer, changed: Int) {
                (message as (Composer, Int) -> Unit)(composer, 0)
            }
        }
        activity.setContent {
            val composer = currentComposer
            // As StoreLocationsContent calls it: only the top bar and the content are given.
            b0.Z1_2.a(
                null, null, s0.b_2.c(234420386, title, composer), null, null, null,
                0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                s0.b_2.c(2003674267, body, composer),
                composer, 384, 12582912, 131067
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!
        val texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }
            .map { it.text }
        assertEquals(listOf("No stores nearby", "Stores"), texts.sorted())
    }

    @Test
    fun aWrappedStateFlagViewBuiltWithAnActionComposes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The four-argument form with variant 3, which picks the state flag view.
        activity.setContent { app.ui.home.WrappedComposable(true, {}, 0, 3)(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(findRoot(activity.window.decorView))
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
