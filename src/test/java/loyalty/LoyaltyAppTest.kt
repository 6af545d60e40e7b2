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
 * (points, loyalty ID, barcode), points summary with the progress to the next reward, the next tier's
 * requirements and rewards from the back end's loyalty summary.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAppTest {
    private val run = store("loyalty")

    /** The store of a customer in tier 2 of 3, with [summary] made to her loyalty summary and [progressInfo] its rewards line. */
    private fun store(name: String, progressInfo: String? = "You have %@ free coffee%@ to use", summary: (JSONObject) -> Unit = {}) = AppRun(name) { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1").put("firstName", "Ann")))
        data.put("loyaltySummary", JSONObject().put("currentPoints", 120).put("qrContent", "LOY-0042")
            .put("tierSummary", JSONObject().put("tierIndex", 2).put("tierName", "Gold"))
            .put("customer", JSONObject().put("id", "gid://shopify/Customer/1").put("firstName", "Ann"))
            .put("rewardRateSummary", JSONObject().put("currencyCode", "GBP").put("numberOfPoints", 10).put("amountToSpend", 1.0))
            .put("rewardSummary", JSONObject().put("pointsUntilNextReward", 30).put("numberOfRewardsCollected", 2)
                .put("rewards", JSONArray().put(JSONObject().put("image", "reward.png")
                .put("link", JSONObject().put("type", "loyaltyLion").put("payload", "https://shop.dorravex.com/pages/rewards")))))
            .put("cumulativeSpend", 320.75).put("tierPointsRequirements", JSONObject().put("nextTierName", "Platinum").put("nextTierPoints", 500))
            .also(summary))
        val tierTitle = JSONObject().put("moduleType", "vLoyaltyTierTitle")
        val card = JSONObject().put("moduleType", "vLoyaltyBarcodeCard")
            .put("attributes", JSONObject().put("pointsValueLabel", JSONObject().put("text", "%@ points")))
        val points = JSONObject().put("moduleType", "vLoyaltyPointsSummary")
            .put("attributes", JSONObject().put("pointsInfoLabel", JSONObject().put("text", "Earn %@ points per %@"))
                .put("progressValueLabel", JSONObject()).put("progressValueInfoLabel", JSONObject())
                .put("progressInfoLabel", JSONObject().putOpt("text", progressInfo)))
        val nextTier = JSONObject().put("moduleType", "vLoyaltyNextTierRequirements")
            .put("attributes", JSONObject().put("label", JSONObject().put("text", "Spend %@ more to reach %@")))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .put("loyaltyInfo", JSONObject().put("startingTierIndex", 1))
            // Tiers 1 and 2: the first tier's page has no card.
            .put("loyaltyPages", JSONArray().put(JSONArray().put(tierTitle)).put(JSONArray().put(tierTitle).put(card).put(points).put(nextTier).put(JSONObject().put("moduleType", "vLoyaltyRewardsCarousel"))))
            .getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "loyalty").put("title", "Rewards"))
        data.getJSONObject("info").getJSONObject("theme")
            .put("loyaltyTheme", JSONObject().put("einstein", JSONObject().put("useLoginWhenLoggedOut", true)))
    }

    @After
    fun stop() = run.close()

    /** Ann logs in from the Rewards tab; the loyalty tab once her summary has loaded, and its texts. */
    private fun openLoyalty(run: AppRun): Pair<com.dorravex.android.startup.MainActivity, List<String>> {
        val activity = run.main()
        val menu = activity.binding.bottomNavigation.menu
        run.logIn(activity, "ann@example.com", "secret1", (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == "Rewards" }.itemId)
        run.await { activity.supportFragmentManager.findFragmentByTag("loyalty_fragment")?.takeIf { it.isResumed } }
        return activity to run.await { run.texts(activity).takeIf { "Gold" in it } }
    }

    @Test
    fun theLoyaltyTabShowsTheCustomersTierAndCard() {
        val (activity, texts) = openLoyalty(run)
        // The tier title: the tier, its name, the greeting; the card: the points in its label, the loyalty ID;
        // the points summary: its title, the points, what a spend earns in the summary's currency, whole amounts without decimals.
        for (text in listOf("Tier 2", "Gold", "Welcome, Ann", "Current Points", "120 points", "Loyalty ID", "LOY-0042",
                "Your Current Points", "120", "Earn 10 points per £1",
                // the progress: the points until the next reward, the rewards collected (plural);
                // the next tier: its points less the spend, truncated, in the points' name, and its name.
                "30", "points until\nnext free coffee", "You have 2 free coffees to use", "Spend 179 points more to reach Platinum")) {
            assertTrue("$text in $texts", text in texts)
        }
        // The rewards carousel: a tap on the reward's image opens its link.
        run.nodes(activity).last { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val web = activity.supportFragmentManager.findFragmentByTag("WebViewFragment")!!.requireArguments()
        assertTrue(web.toString(), "https://shop.dorravex.com/pages/rewards" in web.keySet().map { web.get(it) })
    }

    @Test
    fun aRewardsLineWithoutTextShowsTheDefaultOneFilledIn() = store("loyalty-default-line", progressInfo = null).use { plain ->
        val texts = openLoyalty(plain).second
        assertTrue(texts.toString(), "You have 2 free coffees to use" in texts)
    }

    @Test
    fun theTopTierWithNoRewardShowsNoProgressNorNextTier() = store("loyalty-top") { summary ->
        summary.remove("rewardSummary")
        summary.remove("tierPointsRequirements")
    }.use { top ->
        val texts = openLoyalty(top).second
        assertTrue(texts.toString(), "Your Current Points" in texts && texts.none { "free coffee" in it || "Platinum" in it })
    }
}
