package app.brands

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The brands tab: the theme's list title over the store's brands; a brand's heart keeps it as a favourite on the device
 * (the favourites row shows it too), and a tap on its heart there drops it.
 */
@RunWith(RobolectricTestRunner::class)
class BrandsFavouriteAppTest {
    private val run = AppRun("brands") { data ->
        val tabs = data.getJSONObject("info").getJSONArray("vennTabBarItems")
        val items = (0 until tabs.length()).map { tabs.getJSONObject(it) }.toMutableList()
        items.add(2, JSONObject().put("tabBarType", "brands").put("title", "Brands"))
        data.getJSONObject("info").put("vennTabBarItems", JSONArray(items))
        data.getJSONObject("info").getJSONObject("theme").put("brandsTheme", JSONObject()
            .put("brandsList", JSONObject().put("header", JSONObject().put("text", "Our brands")))
            .put("brameLor", JSONObject().put("height", 80)
                .put("list", JSONObject().put("cell", JSONObject().put("image", JSONObject().put("width", 60).put("heightMultiplier", 1.0)).put("label", JSONObject())))))
        data.put("brands", JSONArray(listOf(JSONObject().put("id", "acme").put("name", "Acme"), JSONObject().put("id", "zen").put("name", "Zen"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aBrandsHeartKeepsItAsFavourite() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        run.settle()
        // The list's heart, or the favourites row's (the row comes first).
        fun heart(name: String, inRow: Boolean = false) = run.nodes(activity).filter { "Favourite $name" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            .let { if (inRow) it.first() else it.last() }
        fun tapHeart(name: String, inRow: Boolean = false) {
            heart(name, inRow).config[SemanticsActions.OnClick].action!!.invoke()
            run.settle()
        }
        val names = run.texts(activity)
        assertTrue(names.toString(), listOf("Our brands", "Acme", "Zen").all { it in names })
        assertEquals(ToggleableState.Off, heart("Acme").config[SemanticsProperties.ToggleableState])

        tapHeart("Acme")
        assertEquals(ToggleableState.On, heart("Acme").config[SemanticsProperties.ToggleableState])
        assertEquals(ToggleableState.Off, heart("Zen").config[SemanticsProperties.ToggleableState])
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<BrandsController>().single()
        assertEquals(listOf("acme"), screen.viewModel.brandsRepository.loadBrameLor().map { it.id })
        assertEquals(2, run.texts(activity).count { it == "Acme" })

        tapHeart("Acme", inRow = true)
        assertEquals(ToggleableState.Off, heart("Acme").config[SemanticsProperties.ToggleableState])
        assertEquals(emptyList<String>(), screen.viewModel.brandsRepository.loadBrameLor().map { it.id })
        assertEquals(1, run.texts(activity).count { it == "Acme" })
    }
}
