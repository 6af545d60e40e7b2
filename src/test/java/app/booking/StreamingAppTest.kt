/*
 * Starts the app through AppRun with its start data edited to add a podcast tab titled Live, whose
 * theme carries a video HTML snippet. The test selects that tab in the bottom navigation and waits
 * for the Podcast fragment and its single WebView. It then checks, through the Robolectric shadow,
 * that the snippet was loaded as text/html.
 */
package app.booking

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The streaming tab: the podcast theme's video background HTML in a web view. */
@RunWith(RobolectricTestRunner::class)
class StreamingAppTest {
    private val video = "<video src=\"https://video.example.com/live.mp4\" autoplay></video>"
    /**
     * Edits the data AppRun starts with: it appends a podcast tab item and puts the video under
     * the podcast theme's einstein entry.
     */
    private val run = AppRun("streaming") { data ->
        val info = data.getJSONObject("info")
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "podcast").put("title", "Live"))
        info.getJSONObject("theme").put("podcastTheme", JSONObject().put("einstein", JSONObject().put("videoBackground", video)))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theTabPlaysTheThemesVideo() {
        val activity = run.main()
        val nav = activity.binding.bottomNavigation
        // Picks the menu item by its title because its id is not known ahead of time; first throws
        // if no item is titled Live.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Live" }.itemId
        run.settle()
        // The lookup handed to run.await yields null until a fragment tagged Podcast exists as a
        // StreamingFragment.
        val view = run.await { activity.supportFragmentManager.findFragmentByTag("Podcast") as? StreamingFragment }.requireView()
        fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()
        // singleOrNull stays null while there are zero web views or several, so this lookup
        // succeeds only when exactly one is present.
        val loaded = shadowOf(run.await { webViews(view).singleOrNull() }).lastLoadData
        assertEquals(video to "text/html", loaded.data to loaded.mimeType)
    }
}
