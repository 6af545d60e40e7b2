/*
 * Seeds two homepages, the first holding a text box whose link has type homepage and payload "1".
 * It checks that home starts in its multi-section state showing only the first page, then that
 * tapping the link brings the second page's text into view.
 */
package home

import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Several configured homepages: a pager on the home screen, moved by a homepage link. */
@RunWith(RobolectricTestRunner::class)
class HomepagesAppTest {
    private val run = AppRun("homepages") { data ->
        fun text(body: String, link: JSONObject? = null) = JSONObject().put("moduleType", "vTextBox")
            .put("attributes", JSONObject().put("bodyText", body).also { if (link != null) it.put("link", link) })
        // Payload "1" picks the second entry of the homepages array below, because the first entry
        // sits at index 0.
        val toSecond = JSONObject().put("type", "homepage").put("payload", "1")
        data.getJSONObject("info").put("homepages", JSONArray(listOf(
            JSONArray(listOf(text("First home"), text("To the second", toSecond))),
            JSONArray(listOf(text("Second home"))),
        )))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aHomepageLinkMovesThePager() {
        val activity = run.main()
        val home = activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        assertTrue(home.homeViewModel.uiState.value.toString(), home.homeViewModel.uiState.value is MultiSection)
        assertTrue(run.texts(activity).toString(), "First home" in run.texts(activity))
        // Before the tap, the second page's text is absent from the shown texts, so the check
        // after the tap proves the link moved the pager.
        assertTrue(run.texts(activity).toString(), "Second home" !in run.texts(activity))
        run.tap(activity, "To the second")
        assertTrue(run.texts(activity).toString(), "Second home" in run.texts(activity))
    }
}
