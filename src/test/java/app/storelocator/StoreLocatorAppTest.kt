package app.storelocator

import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store locator (nothing in the app opens it yet, so the test shows it through the router as a
 * screen would): the stores from the back end as cards under the map, each with its Select button.
 */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorAppTest {
    private val run = AppRun("storelocator") { data ->
        data.put("storeLocations", JSONArray()
            .put(JSONObject().put("storeName", "harbour view").put("address1", "1 Quay St").put("lat", 51.5).put("lng", -0.1))
            .put(JSONObject().put("storeName", "Old Town").put("address1", "9 Market Sq").put("lat", 52.2).put("lng", 0.1)))
        val info = data.getJSONObject("info")
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storeLocationsTheme", JSONObject().put("einstein", JSONObject()
            .put("navigationBar", JSONObject().put("title", JSONObject().put("text", "Our stores")))))
    }

    @After
    fun stop() = run.close()

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun theStoresShowAsCards() {
        val activity = run.main()
        activity.router.showFragment(StoreLocatorFragment(), "store_locations", true)
        // The cards sit in a lazy row: a layout pass composes them.
        val texts = run.await {
            run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            run.texts(activity).takeIf { "Select Harbour view" in it }
        }
        assertTrue(texts.toString(), "Our stores" in texts)
        assertTrue(texts.toString(), "Old Town" in texts)
        assertTrue(run.backend.requests.toString(), run.backend.requests.any { "store-locations" in it })
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun aStorePickedInTheSearchResultsIsTheOnlyCardShown() {
        val activity = run.main()
        activity.router.showFragment(StoreLocatorFragment(), "store_locations", true)
        val field = run.await { run.nodes(activity).lastOrNull { SemanticsActions.SetText in it.config } }
        // Focusing the search field opens the results: a row per store.
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        run.settle()
        run.tap(activity, "Old Town")
        val texts = run.await {
            run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            run.texts(activity).takeIf { "Select Old Town" in it }
        }
        assertFalse(texts.toString(), "Select Harbour view" in texts)
    }
}
