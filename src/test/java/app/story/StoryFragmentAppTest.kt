package app.story

import android.os.Looper
import androidx.core.os.bundleOf
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A product's story (nothing in the app opens it yet, so the test shows it through the router as a
 * screen would): the product's images one page at a time with the themed progress label and close
 * button; after the last page it leaves.
 */
@RunWith(RobolectricTestRunner::class)
class StoryFragmentAppTest {
    private val run = AppRun("story") { data ->
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "summer-look").put("name", "Summer look")
            .put("images", JSONArray(listOf("https://shop.dorravex.com/a.jpg", "https://shop.dorravex.com/b.jpg")))
            .put("metaFields", JSONArray(listOf(JSONObject().put("key", "story_link_title").put("value", "Shop the edit"))))
            .put("variations", JSONArray(listOf(JSONObject().put("variationId", "v5").put("price", 40.0).put("quantity", 2)))))
        data.getJSONArray("products").put(JSONObject().put("id", "p6").put("handle", "city-look").put("name", "City look")
            .put("media", JSONArray(listOf("c", "d").map { JSONObject().put("type", "image").put("src", "https://shop.dorravex.com/$it.jpg") }))
            .put("variations", JSONArray(listOf(JSONObject().put("variationId", "v6").put("price", 30.0).put("quantity", 1)))))
        val info = data.getJSONObject("info")
        info.put("storyCollectionLinkConfig", JSONObject().put("enabled", true).put("buttonTitleKey", "story_link_title"))
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storyTheme", JSONObject().put("hypatia", JSONObject()
            .put("closeButton", JSONObject().put("text", "Close"))
            .put("progress", JSONObject().put("options", JSONObject().put("showProgressLabel", true).put("progressSeparator", " of ")))))
    }

    /** The screen a test ends on gets its frames, so no frame stays scheduled for the next test in this JVM. */
    @After
    fun stop() {
        advance(1_000)
        run.close()
    }

    private fun advance(millis: Long) = repeat((millis / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    /** Moves the clock on while [text] has not shown yet (work off the main thread, and the media story's timer, run in real time). */
    private fun awaitText(activity: MainActivity, text: String) {
        for (i in 0 until 400) {
            advance(10)
            if (text in run.texts(activity)) break
            Thread.sleep(20)
        }
        assertTrue(run.texts(activity).toString(), text in run.texts(activity))
    }

    /** The app with the story of [handle] open on its first page ([firstPage] is that page's label). */
    private fun openStory(handle: String = "summer-look", firstPage: String = "1 of 2"): MainActivity {
        val activity = run.main()
        // Frames run only as the test moves the clock, so each page can be seen.
        ShadowChoreographer.setPaused(true)
        activity.router.showFragment(StoryFragment().apply { arguments = bundleOf("storyKey" to handle) }, "story", true)
        // The product loads in the background; its first page shows with the themed label and close button.
        awaitText(activity, firstPage)
        assertTrue(run.texts(activity).toString(), "Close" in run.texts(activity))
        return activity
    }

    @Test
    fun aStoryShowsItsPagesAndLeavesAfterTheLast() {
        val activity = openStory()

        // Each page runs for 5 s; after the last one the story leaves.
        advance(5_500)
        assertTrue(run.texts(activity).toString(), "2 of 2" in run.texts(activity))
        advance(5_500)
        assertNull(activity.supportFragmentManager.findFragmentByTag("story"))
    }

    @Test
    fun aMediaStoryStepsThroughItsMediaAndStaysOnTheLast() {
        // A product with media tells its story from them, its pages counted as "01/02".
        val activity = openStory("city-look", "01/02")
        awaitText(activity, "02/02")
        Thread.sleep(5_500)
        advance(100)
        assertTrue(run.texts(activity).toString(), "02/02" in run.texts(activity))
        run.tap(activity, "Close")
        assertNull(activity.supportFragmentManager.findFragmentByTag("story"))
    }

    @Test
    fun theCollectionLinkShowsItsTitleAndHoldsThePageWhileItsPanelIsOpen() {
        val activity = openStory()
        // The link's title is the product's metafield under the config's key; a tap opens the products panel.
        run.tap(activity, "Shop the edit")
        advance(5_500)
        assertTrue(run.texts(activity).toString(), "1 of 2" in run.texts(activity))
        // A second tap closes it and the page runs on; Close leaves the story.
        run.tap(activity, "Shop the edit")
        advance(5_500)
        assertTrue(run.texts(activity).toString(), "2 of 2" in run.texts(activity))
        run.tap(activity, "Close")
        assertNull(activity.supportFragmentManager.findFragmentByTag("story"))
    }
}
