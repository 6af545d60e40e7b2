package loyalty

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The loyalty tab of a signed-in customer: the page of her tier, with her tier title and loyalty card
 * (points, loyalty ID, barcode), points summary and rewards from the back end's loyalty summary.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAppTest {
    private val run = AppRun("loyalty") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1").put("firstName", "Ann")))
        data.put("loyaltySummary", JSONObject().put("currentPoints", 120).put("qrContent", "LOY-0042")
            .put("tierSummary", JSONObject().put("tierIndex", 2).put("tierName", "Gold"))
            .put("customer", JSONObject().put("id", "gid://shopify/Customer/1").put("firstName", "Ann"))
            .put("rewardRateSummary", JSONObject().put("currencyCode", "GBP").put("numberOfPoints", 10).put("amountToSpend", 1.0))
            .put("rewardSummary", JSONObject().put("rewards", JSONArray().put(JSONObject().put("image", "reward.png")
                .put("link", JSONObject().put("type", "loyaltyLion").put("payload", "https://shop.dorravex.com/pages/rewards"))))))
        val tierTitle = JSONObject().put("moduleType", "vLoyaltyTierTitle")
        val card = JSONObject().put("moduleType", "vLoyaltyBarcodeCard")
            .put("attributes", JSONObject().put("pointsValueLabel", JSONObject().put("text", "%@ points")))
        val points = JSONObject().put("moduleType", "vLoyaltyPointsSummary")
            .put("attributes", JSONObject().put("pointsInfoLabel", JSONObject().put("text", "Earn %@ points per %@")))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .put("loyaltyInfo", JSONObject().put("startingTierIndex", 1))
            // Tiers 1 and 2: the first tier's page has no card.
            .put("loyaltyPages", JSONArray().put(JSONArray().put(tierTitle)).put(JSONArray().put(tierTitle).put(card).put(points).put(JSONObject().put("moduleType", "vLoyaltyRewardsCarousel"))))
            .getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "loyalty").put("title", "Rewards"))
        data.getJSONObject("info").getJSONObject("theme")
            .put("loyaltyTheme", JSONObject().put("einstein", JSONObject().put("useLoginWhenLoggedOut", true)))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theLoyaltyTabShowsTheCustomersTierAndCard() {
        val activity = run.main()
        val menu = activity.binding.bottomNavigation.menu
        run.logIn(activity, "ann@example.com", "secret1", (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == "Rewards" }.itemId)
        run.await { activity.supportFragmentManager.findFragmentByTag("loyalty_fragment")?.takeIf { it.isResumed } }
        val texts = run.await { run.texts(activity).takeIf { "Gold" in it } }
        // The tier title: the tier, its name, the greeting; the card: the points in its label, the loyalty ID;
        // the points summary: its title, the points, what a spend earns in the summary's currency, whole amounts without decimals.
        for (text in listOf("Tier 2", "Gold", "Welcome, Ann", "Current Points", "120 points", "Loyalty ID", "LOY-0042",
                "Your Current Points", "120", "Earn 10 points per £1")) {
            assertTrue("$text in $texts", text in texts)
        }
        // The rewards carousel: a tap on the reward's image opens its link.
        run.nodes(activity).last { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val web = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!.requireArguments()
        assertTrue(web.toString(), "https://shop.dorravex.com/pages/rewards" in web.keySet().map { web.get(it) })
    }
}
