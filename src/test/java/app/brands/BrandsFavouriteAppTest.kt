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

/** The brands tab: the theme's list title over the store's brands; a brand's heart keeps it as a favourite on the device, and a second tap drops it. */
@RunWith(RobolectricTestRunner::class)
class BrandsFavouriteAppTest {
    private val run = AppRun("brands") { data ->
        val tabs = data.getJSONObject("info").getJSONArray("vennTabBarItems")
        val items = (0 until tabs.length()).map { tabs.getJSONObject(it) }.toMutableList()
        items.add(2, JSONObject().put("tabBarType", "brands").put("title", "Brands"))
        data.getJSONObject("info").put("vennTabBarItems", JSONArray(items))
        data.getJSONObject("info").getJSONObject("theme").put("brandsTheme", JSONObject()
            .put("brandsList", JSONObject().put("header", JSONObject().put("text", "Our brands"))))
        data.put("brands", JSONArray(listOf(JSONObject().put("id", "acme").put("name", "Acme"), JSONObject().put("id", "zen").put("name", "Zen"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aBrandsHeartKeepsItAsFavourite() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        run.settle()
        fun heart(name: String) = run.nodes(activity).single { "Favourite $name" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        fun tapHeart(name: String) {
            heart(name).config[SemanticsActions.OnClick].action!!.invoke()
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

        tapHeart("Acme")
        assertEquals(ToggleableState.Off, heart("Acme").config[SemanticsProperties.ToggleableState])
        assertEquals(emptyList<String>(), screen.viewModel.brandsRepository.loadBrameLor().map { it.id })
    }
}
