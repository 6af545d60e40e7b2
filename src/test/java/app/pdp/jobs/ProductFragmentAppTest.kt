/*
 * Starts the app through AppRun with a store link and drives the product page as a user would. It
 * taps drawn texts and invokes semantics click actions, then reads the ProductFragment view model,
 * the tab bar's basket count, toasts and started activities. The setup adds a sticky bar theme and
 * a bookmarks row module to the store data. It also adds a two-size coat with only the larger size
 * stocked and a subscription-only coffee with one selling plan, alongside the products the run
 * already serves.
 */
package app.pdp.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import app.dorsator.ui.DorsaTorFragment
import app.prefs.AppPreferences
import com.dorravex.model.shared.product.PriceState
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The product page, reached from a store link: the product, its variations, the add to basket and the sticky bar. */
@RunWith(RobolectricTestRunner::class)
class ProductFragmentAppTest {
    /**
     * Products are appended to the run's data, so existing entries such as the linen tee stay in
     * place.
     */
    private val run = AppRun("product") { data ->
        // The sticky bar's quantity picker, buy now (without an add-to-bag theme, so it is enabled), share and wishlist.
        val theme = data.getJSONObject("info").getJSONObject("theme")
        theme.put("productPageTheme", JSONObject().put("stickyCta", JSONObject().put("quantityPicker", JSONObject())
            .put("buyNowTheme", JSONObject()).put("shareTheme", JSONObject()).put("addToWishlistEnabled", true)))
        // A bookmarks row on the product page: its wishlist flow keeps the wishlist icon up to date.
        data.getJSONObject("info").put("productPage", JSONArray().put(JSONObject().put("moduleType", "vBookmarksRow").put("attributes", JSONObject())))
        // Every variation costs 30.0 and only quantity differs, so stock alone decides which
        // variation is picked.
        fun variation(id: String, name: String, quantity: Int) =
            JSONObject().put("variationId", id).put("variationName", name).put("price", 30.0).put("quantity", quantity)
        data.getJSONArray("products").put(JSONObject().put("id", "p4").put("handle", "rain-coat").put("name", "Rain coat")
            .put("productUrl", "https://shop.dorravex.com/products/rain-coat")
            .put("variations", JSONArray(listOf(variation("v4s", "S", 0), variation("v4m", "M", 3)))))
        // The coffee is subscription-only and has a selling plan, but none is chosen, which is
        // what the two coffee tests rely on to get the plan prompt.
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "coffee").put("name", "Coffee")
            .put("isSubscriptionOnly", true).put("variations", JSONArray().put(variation("v5", "250g", 9)
                .put("sellingPlans", JSONArray().put(JSONObject().put("id", "sp1").put("name", "Every month"))))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aProductLinkShowsTheProduct() {
        val activity = run.main("https://shop.dorravex.com/products/linen-tee")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        val product = pdp.viewModel.state.value.data.productState!!
        assertEquals("Linen tee", product.productName)
        // The expected string shows prices formatted with the pound sign and two decimals.
        assertEquals("£20.00", (product.currentPrice as PriceState.OriginalPrice).lowestPricedVariationPrice)
    }

    @Test
    fun aSoldOutVariationShowsOutOfStock() {
        // The link's last segment equals the coat's handle set in the setup.
        val activity = run.main("https://shop.dorravex.com/products/rain-coat")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        // The page picks the first variation in stock.
        assertEquals("v4m", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        // Tapping the S chip switches the selection even though S has no stock.
        run.tap(activity, "S")
        assertEquals("v4s", pdp.viewModel.state.value.userInputData.selectedVariation?.id)
        assertTrue(run.texts(activity, false).toString(), "Out of stock" in run.texts(activity, false))
        // The bar adds nothing of a sold-out variation.
        run.tap(activity, "Out of stock")
        assertEquals(0, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    @Test
    fun aProductThatNoLongerExistsShowsAnError() {
        val activity = run.main("https://shop.dorravex.com/products/old-hat")
        // takeIf yields null until the error text is drawn; the texts that await then returns are
        // checked for it.
        assertTrue(run.texts(activity).toString(), "Something went wrong" in run.await { run.texts(activity).takeIf { "Something went wrong" in it } })
    }

    @Test
    fun addingFromThePageCountsInTheBasket() {
        val activity = run.main("https://shop.dorravex.com/products/linen-tee")
        run.tap(activity, "Add to cart")
        // One tap adds one to basketCount.
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    @Test
    fun aSubscriptionOnlyProductAddedWithoutAPlanAsksForOne() {
        val activity = run.main("https://shop.dorravex.com/products/coffee")
        run.tap(activity, "Add to cart")
        // The toast is the only visible signal, and basketCount staying 0 confirms nothing was
        // added.
        assertEquals("Choose a subscription plan first", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    @Test
    fun buyNowOnASubscriptionOnlyProductWithoutAPlanStaysOnThePage() {
        val activity = run.main("https://shop.dorravex.com/products/coffee")
        run.tap(activity, "Buy now")
        // Nothing is added, so the basket does not open over the plan prompt.
        assertEquals("Choose a subscription plan first", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.tabBarViewModel.itemFlow.value.basketCount)
        // DorsaTorFragment is what Buy now opens in the sticky bar test below, so none may be
        // present here.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DorsaTorFragment })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("PDP")?.isAdded == true)
    }

    @Test
    fun theStickyBarSharesWishlistsAndBuysTheQuantity() {
        val activity = run.main("https://shop.dorravex.com/products/rain-coat")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        val app = RuntimeEnvironment.getApplication()
        // The share and wishlist icons are the bar's clickable nodes without text, in that order.
        val (share, wishlist) = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() }.takeLast(2)
        share.config[SemanticsActions.OnClick].action!!.invoke()
        // Sharing starts a chooser, so the shared Intent sits in its EXTRA_INTENT, and the text it
        // carries is the coat's productUrl.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://shop.dorravex.com/products/rain-coat", shared.getStringExtra(Intent.EXTRA_TEXT))
        wishlist.config[SemanticsActions.OnClick].action!!.invoke()
        // A fresh AppPreferences over the VENN_SHARED_PREFERENCES file sees p4 right after the
        // click.
        assertEquals(listOf("p4"), AppPreferences(app.getSharedPreferences("VENN_SHARED_PREFERENCES", 0)).improvedBookmarks.map { it.productId })
        // The icon is drawn filled from the product's wishlist flag.
        run.await { pdp.viewModel.state.value.data.productState?.isInWishlist?.takeIf { it } }
        // One "+" tap raises the quantity to 2, which Buy now then adds for v4m, the selected
        // in-stock variation.
        run.tap(activity, "+")
        run.tap(activity, "Buy now")
        assertEquals(2, pdp.viewModel.basketRepository.findOrNull("p4", "v4m")?.quantity)
        // The basket opens with the coat among its lines (drawn: Robolectric lays lazy lists out only in a draw).
        val basket = activity.supportFragmentManager.fragments.single { it is DorsaTorFragment }.requireView()
        run.drawn(activity)
        assertTrue(run.texts(basket).toString(), "Rain coat" in run.texts(basket))
    }

    @Test
    fun theQuickAddTrayAddsThePickedVariation() {
        val activity = run.main()
        // Opens the quick-add sheet for p4 through the router rather than from a product page, and
        // settle lets the dialog fragment attach.
        activity.router.showQuickAdd("p4", false)
        run.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("variation_selector") as DialogFragment
        // The tray's texts live in the dialog's own window, so lookups and taps go through its
        // decor view, not the activity's.
        val tray = sheet.dialog!!.window!!.decorView
        assertTrue(run.texts(tray, false).toString(), listOf("Rain coat", "S", "M", "Add to cart").all { it in run.texts(tray, false) })
        run.tap(tray, "M")
        run.tap(tray, "Add to cart")
        // After the add, the sheet has either lost its dialog or hidden it; either counts as
        // closed.
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }
}
