package app.storelocator

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store locator's search (the search field's ActionLambda kind 20): typed text keeps the stores whose name holds it. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchAppTest {
    private val run = AppRun("storesearch") { data ->
        data.put("storeLocations", JSONArray()
            .put(JSONObject().put("storeName", "harbour view").put("address1", "1 Quay St").put("lat", 51.5).put("lng", -0.1))
            .put(JSONObject().put("storeName", "Old Town").put("address1", "9 Market Sq").put("lat", 52.2).put("lng", 0.1)))
        val info = data.getJSONObject("info")
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storeLocationsTheme", JSONObject().put("einstein", JSONObject()))
    }

    @After
    fun stop() = run.close()

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun typedTextKeepsTheMatchingStores() {
        val activity = run.main()
        activity.router.showFragment(StoreLocatorFragment(), "store_locations", true)
        run.await {
            run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            run.texts(activity).takeIf { "Select Harbour view" in it }
        }
        val field = run.await { run.nodes(activity).lastOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("OLD"))
        run.settle()
        val texts = run.await {
            run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            run.texts(activity).takeIf { t -> t.none { "harbour" in it.lowercase() } }
        }
        assertTrue(texts.toString(), texts.any { "Old Town" in it })
    }
}
