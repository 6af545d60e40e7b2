/*
 * Drives the brands tab through AppRun. The start data gets a brands tab inserted as the third tab
 * item, the V2 flag, a brands theme and three brands, one of them with an empty name. Each test
 * selects the menu_navigation_calendar item, settles, and reads on-screen texts and semantics
 * nodes through run.texts and run.nodes. The favourite test toggles a heart, then checks the
 * favourites row's heart, the ids stored through the screen's view model, and how many times the
 * name appears.
 */
package app.brands

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The brands tab: the theme's list title over the store's brands (V2 rows: a heart before each name); a brand's heart
 * keeps it as a favourite on the device (the favourites row shows it too), and a tap on its heart there drops it.
 */
@RunWith(RobolectricTestRunner::class)
class BrandsFavouriteAppTest {
    private val run = AppRun("brands") { data ->
        val tabs = data.getJSONObject("info").getJSONArray("vennTabBarItems")
        val items = (0 until tabs.length()).map { tabs.getJSONObject(it) }.toMutableList()
        // Index 2 puts the brands tab third; add throws if fewer than two items exist.
        items.add(2, JSONObject().put("tabBarType", "brands").put("title", "Brands"))
        // The items were copied out of the JSONArray, so the edited list has to replace the
        // original array.
        data.getJSONObject("info").put("vennTabBarItems", JSONArray(items))
        data.getJSONObject("info").put("useBrandsV2", true)
        data.getJSONObject("info").getJSONObject("theme").put("brandsTheme", JSONObject()
            .put("brandsList", JSONObject().put("header", JSONObject().put("text", "Our brands")))
            .put("brameLor", JSONObject().put("height", 80)
                .put("list", JSONObject().put("cell", JSONObject().put("image", JSONObject().put("width", 60).put("heightMultiplier", 1.0)).put("label", JSONObject())))))
        // A brand without a name among them: it has no letter to be listed under.
        data.put("brands", JSONArray(listOf(JSONObject().put("id", "acme").put("name", "Acme"), JSONObject().put("id", "zen").put("name", "Zen"),
            JSONObject().put("id", "unnamed").put("name", ""))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aBrandWithoutANameLeavesTheOthersListed() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        run.settle()
        val names = run.texts(activity)
        // The names are passed as the failure message, so a miss shows what was on screen; the
        // unnamed brand must not stop Acme and Zen from being listed.
        assertTrue(names.toString(), listOf("Our brands", "Acme", "Zen").all { it in names })
    }

    @Test
    fun aBrandsHeartKeepsItAsFavourite() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_calendar
        run.settle()
        // The list's heart (the image before the brand's name), or the favourites row's heart.
        fun listHeart(name: String) = run.nodes(activity).let { nodes -> nodes[nodes.indexOfLast { name in run.texts(listOf(it)) } - 1] }
        // Finds the heart by the content description "Favourite <name>"; the result is null when
        // no node matches and also when two do.
        fun rowHeart(name: String) = run.nodes(activity).singleOrNull { "Favourite $name" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
        // Settling after the click lets later lookups see the recomposed screen.
        fun tap(heart: SemanticsNode) {
            heart.config[SemanticsActions.OnClick].action!!.invoke()
            run.settle()
        }
        val names = run.texts(activity)
        assertTrue(names.toString(), listOf("Our brands", "Acme", "Zen").all { it in names })
        assertNull(rowHeart("Acme"))

        // At this point Acme is not a favourite, so only the list shows its name, and the node
        // just before it is the list heart.
        tap(listHeart("Acme"))
        // Once Acme is a favourite, the row heart appears and reports On through its toggleable
        // state.
        assertEquals(ToggleableState.On, rowHeart("Acme")!!.config[SemanticsProperties.ToggleableState])
        assertNull(rowHeart("Zen"))
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<BrandsController>().single()
        // The stored favourites, read back through the screen's repository, hold only the brand id
        // acme.
        assertEquals(listOf("acme"), screen.viewModel.brandsRepository.loadBrameLor().map { it.id })
        // Acme now shows twice: once in the list and once in the favourites row.
        assertEquals(2, run.texts(activity).count { it == "Acme" })

        // Tapping the row heart undoes everything: the row heart goes, the stored list is empty,
        // and Acme is shown only once again.
        tap(rowHeart("Acme")!!)
        assertNull(rowHeart("Acme"))
        assertEquals(emptyList<String>(), screen.viewModel.brandsRepository.loadBrameLor().map { it.id })
        assertEquals(1, run.texts(activity).count { it == "Acme" })
    }
}
