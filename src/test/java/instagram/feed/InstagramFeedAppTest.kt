/*
 * Runs the app through AppRun with two seeded posts for one account, opens InstagramFeedFragment
 * for that username and type, and checks that both titles show and that the back end was asked for
 * posts. The seed block fills the back end's data before the app starts, and close in the After
 * method ends each run.
 */
package instagram.feed

import android.os.Bundle
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shoppable Instagram feed: an account's posts, paged from the back end, each with its title. */
@RunWith(RobolectricTestRunner::class)
class InstagramFeedAppTest {
    /**
     * Both posts belong to the same username. The wait below looks for the second title, "Oxford
     * weekend", and then checks for the first.
     */
    private val run = AppRun("instagram") { data ->
        data.put("instagramPosts", JSONArray()
            .put(post("Linen for summer", "2026-06-02"))
            .put(post("Oxford weekend", "2026-06-01")))
    }

    /**
     * Each post has one product link at the image centre (0.5, 0.5). The image URL takes the
     * title's hash, so the two posts get different URLs.
     */
    private fun post(title: String, postedAt: String) = JSONObject()
        .put("instagramUsername", "dorravex").put("_type", "image").put("title", title).put("postedAt", postedAt)
        .put("imageUrl", "https://img.example/${title.hashCode()}.jpg")
        .put("links", JSONArray().put(JSONObject().put("productId", "p1").put("x", 0.5).put("y", 0.5)))

    @After
    fun stop() = run.close()

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun theFeedShowsTheAccountsPosts() {
        val activity = run.main()
        val feed = InstagramFeedFragment().apply {
            arguments = Bundle().apply { putString("BUNDLE_USERNAME", "dorravex"); putString("BUNDLE_TYPE", "image") }
        }
        activity.router.showFragment(feed, "instagram_feed", true)
        // A screen's frame: the lazy list lays out (and composes) the posts that came in.
        val texts = run.await {
            // Measuring and laying out every root lets the lazy list compose the posts that came
            // in, so their texts can be read here.
            run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            // The block gives null until "Oxford weekend" is among the screen's texts. Once it is,
            // the whole text list becomes the awaited value.
            run.texts(activity).takeIf { "Oxford weekend" in it }
        }
        assertTrue(texts.toString(), "Linen for summer" in texts)
        // The request log must hold one for instagram/posts.
        assertTrue(run.backend.requests.toString(), run.backend.requests.any { "instagram/posts" in it })
    }
}
