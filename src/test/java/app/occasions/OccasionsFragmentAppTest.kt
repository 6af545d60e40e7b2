package app.occasions

import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import com.dorravex.model.shared.product.ProductState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The looks tab: opening it loads the occasions category's products as the looks and shows their names. */
@RunWith(RobolectricTestRunner::class)
class OccasionsFragmentAppTest {
    private val run = AppRun("occasions") { data ->
        val info = data.getJSONObject("info")
        info.put("occasionsCategoryId", "c1")
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "story").put("title", "Looks"))
        // A store with a looks tab sends its story theme: the look names and labels are drawn in its title styles.
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storyTheme", JSONObject().put("hypatia", JSONObject()
            .put("titles", JSONObject()).put("selectedTitle", JSONObject()).put("productsButton", JSONObject().put("text", "BAG"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theLooksTabLoadsTheOccasionsProducts() {
        val activity = run.main()
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Looks" }.itemId
        run.settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("occasions") as OccasionsFragment
        @Suppress("UNCHECKED_CAST")
        val looks = ((fragment.occasionsViewModel.uiState.value as ReadyState).products as List<ProductState>).map { it.productName }
        assertEquals(listOf("Linen tee", "Oxford shirt", "Wool vest"), looks)
        // The looks' names show in the tab row, with the first look's label and the overlay's products (bag) button.
        val texts = run.texts(activity)
        assertTrue(texts.toString(), listOf("Linen tee", "Oxford shirt", "Wool vest", "LOOK 01", "BAG").all { it in texts })
        // The bag button opens the basket.
        run.tap(activity, "BAG")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DorsaTorFragment"))
    }
}
