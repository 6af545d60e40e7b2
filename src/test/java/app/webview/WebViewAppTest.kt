/*
 * Opens the web view screen through the router with a page and a title, then looks for that title
 * among the Compose texts under the fragment's view.
 */
package app.webview

import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web view screen: its bar shows the title it was opened with, and its back icon closes it. */
@RunWith(RobolectricTestRunner::class)
class WebViewAppTest {
    private val run = AppRun()

    @After
    fun stop() = run.close()

    @Test
    fun theBarShowsTheTitleAndItsBackIconClosesTheScreen() {
        val activity = run.main()
        activity.router.showWebView("https://shop.dorravex.com/pages/about", "About us")
        run.settle()
        val screen = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!.requireView()
        assertTrue(run.texts(screen).toString(), "About us" in run.texts(screen))

        // single fails unless the screen holds exactly one clickable node, so another clickable
        // element in the bar would break this step.
        run.nodes(screen).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("WebViewFragment"))
    }
}
