/*
 * Runs the subscriptions screen in a full AppRun app. The store data turns subscriptions on, gives
 * the screen a themed title, adds a Subscriptions tab and seeds one active subscription for
 * customer 1 on product 101, variation 201. Tests reach the screen through the router, or by
 * selecting that tab after a login or sign-up. They then read the screen's texts and the fake
 * backend's stored data. Where the outcome is not ready right away, run.await polls for a
 * condition instead of settling a fixed number of times.
 */
package app.ui.subscription

import android.app.DatePickerDialog
import com.dorravex.android.AppRun
import java.time.LocalDate
import com.dorravex.model.theme.login.LoginScreenType
import login.UserInputType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The subscriptions screen, opened as its deep link opens it, shows the title its theme names; a new customer's
 * subscriptions tab lists theirs (as does a returning customer's after an e-mail login), and a confirmed cancel cancels one.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagementAppTest {
    private val run = AppRun("subscriptions") { data ->
        // With subscriptions on, a guest's screen settles on the signed-out state (without them it stays loading).
        val info = data.getJSONObject("info").put("usesSubscriptions", true)
        // Unlike the other setups, this assumes the base store data already holds a theme object,
        // because getJSONObject throws when the key is absent.
        info.getJSONObject("theme").put("subscriptionManagementTheme", JSONObject()
            .put("navigationBar", JSONObject().put("title", JSONObject().put("text", "My subscriptions"))))
        info.put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
        // Tests find this tab by its title "Subscriptions", so the title and the lookups must stay
        // in step.
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "subscriptions").put("title", "Subscriptions"))
        // The first customer signed up gets the storefront id 1.
        data.put("subscriptions", JSONArray().put(JSONObject().put("id", 7).put("customer_id", 1)
            .put("shopify_product_id", 101).put("shopify_variant_id", 201).put("product_title", "Coffee beans").put("status", "ACTIVE")))
        // Its product's variation is sold on a selling plan: the card shows the plan's price.
        val plan = JSONObject().put("id", "sp1").put("name", "Every month")
            .put("priceAdjustments", JSONArray().put(JSONObject().put("price", JSONObject().put("amount", 18.0).put("currencyCode", "GBP"))))
        // The product and variation ids are the strings "101" and "201", matching the
        // subscription's numeric product and variant ids. The card shows 18.00 GBP from the plan's
        // price adjustment, not the variation's 20.0 price.
        data.getJSONArray("products").put(JSONObject().put("id", "101").put("handle", "coffee-beans").put("name", "Coffee beans")
            .put("variations", JSONArray().put(JSONObject().put("variationId", "201").put("variationName", "250g").put("price", 20.0)
                .put("quantity", 9).put("sellingPlans", JSONArray().put(plan)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theScreenShowsItsTitle() {
        val activity = run.main()
        activity.router.showFragment(SubscriptionManagementFragment(), "SubscriptionManagement", true)
        run.settle()
        assertTrue(run.texts(activity).toString(), "My subscriptions" in run.texts(activity))
    }

    @Test
    fun aReturningCustomerWhoLogsInWithEmailSeesTheirSubscription() {
        // The id's trailing 1 matches the seeded subscription's customer_id, which is how this
        // customer is linked to the Coffee beans subscription.
        run.backend.data.customers.add(buildJsonObject {
            put("id", "gid://shopify/Customer/1"); put("email", "ann@example.com"); put("_password", "secret1")
        })
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        // The login closes once the customer's id is stored and the login's outcome is out.
        run.await { Unit.takeIf { activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") == null } }
        val nav = activity.binding.bottomNavigation
        // The menu item is found by its title, and first throws if no tab has that title.
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Subscriptions" }.itemId
        run.settle()
        run.await { "Coffee beans".takeIf { it in run.texts(activity) } }
        // The price comes from the selling plan's amount followed by its currency code.
        assertTrue(run.texts(activity).toString(), "18.00 GBP" in run.texts(activity))
    }

    @Test
    fun aNewCustomerMovesAndCancelsTheirSubscription() {
        val activity = run.main()
        run.signUp(activity, LoginScreenType.AccountLogin, mapOf(UserInputType.FIRSTNAME to "Bob", UserInputType.LASTNAME to "Ray",
            UserInputType.EMAIL to "bob@example.com", UserInputType.PASSWORD to "secret2"))
        // Waits until the backend has marked a customer as registered before the tab is opened.
        run.await { run.backend.data.customers.firstOrNull { it["_registered"] != null } }
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Subscriptions" }.itemId
        run.settle()
        run.await { "Coffee beans".takeIf { it in run.texts(activity) } }
        // A date one month ahead. DatePickerDialog counts months from zero, so updateDate below
        // takes monthValue - 1; for March, monthValue 3 is passed as 2.
        val date = LocalDate.now().plusMonths(1)
        // The tap target must read exactly "Next order: " followed by today's date in LocalDate's
        // ISO year-month-day form.
        run.tap(activity, "Next order: ${LocalDate.now()}")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(date.year, date.monthValue - 1, date.dayOfMonth) }
            .getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        run.settle()
        // atStartOfDay gives a LocalDateTime ending in T00:00, and the stored JSON value's
        // toString keeps its quotes, which is why the expected string is wrapped in escaped
        // quotes.
        assertEquals("\"${date.atStartOfDay()}\"", run.backend.data.subscriptions.single()["next_charge_scheduled_at"].toString())
        run.tap(activity, "Cancel subscription")
        // The cancel asks for confirmation in a separate dialog, so "Yes" is tapped inside that
        // dialog's window.
        run.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        assertEquals("\"CANCELLED\"", run.backend.data.subscriptions.single()["status"].toString())
        // After the cancel, the subscription's card is no longer on the screen.
        assertFalse(run.texts(activity).toString(), "Coffee beans" in run.texts(activity))
    }
}
