package app.product.list

import androidx.compose.ui.semantics.SemanticsActions
import app.product.list.ListScreens.tap
import app.product.list.ListScreens.texts
import com.dorravex.android.AppRun
import com.dorravex.model.theme.product.ProductCardOrientation
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product list's top bar (with the basket icon): the layout toggle turns the cards, the basket icon counts the basket, search opens the search. */
@RunWith(RobolectricTestRunner::class)
class ProductListTopBarAppTest {
    private val run = AppRun(ListScreens.store("list-bar").apply {
        writeText(JSONObject(readText()).also {
            // The basket badge's colours, and the start data's shop theme for the search that the bar opens.
            val start = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText()).getJSONObject("info").getJSONObject("theme")
            val theme = it.getJSONObject("info").getJSONObject("theme").put("badgeColor", "#D32F2F").put("badgeTextColor", "#FFFFFF")
                .put("shopTheme", start.getJSONObject("shopTheme"))
            theme.getJSONObject("productListTheme").getJSONObject("navigationBar").put("displayBasketIcon", true)
        }.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun theBarsButtonsActOnTheList() {
        val activity = run.main("https://shop.dorravex.com/collections/tops")
        run.settle()
        run.settle()
        val list = activity.supportFragmentManager.findFragmentByTag("Filters") as ProductListFragment
        // The Oxford shirt (one variation) goes to the basket.
        tap(run, activity, "Add to basket")
        // The bar's buttons, left to right: back, the layout toggle, search, basket (its count is its text).
        fun bar() = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.width > 0f }
            .let { nodes -> nodes.filter { it.boundsInRoot.center.y < nodes.minOf { n -> n.boundsInRoot.bottom } } }.sortedBy { it.boundsInRoot.left }
        bar()[1].config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertEquals(ProductCardOrientation.HORIZONTAL, list.viewModel.productsState.value.cardOrientation)
        // Drawn again, the bar counts the basket's line.
        assertEquals(texts(activity).toString(), listOf("1"), run.await { run.texts(listOf(bar().last())).takeIf { it.isNotEmpty() } })
        bar().last { run.texts(listOf(it)).isEmpty() }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ShopFragmentContainer"))
    }
}
