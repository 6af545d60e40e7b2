package orders

import com.dorravex.android.AppRun
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import login.LoginFragment
import login.UserInputType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account tab's orders row: the signed-in customer's order history, from the back end. */
@RunWith(RobolectricTestRunner::class)
class OrdersAppTest {
    private val run = AppRun("orders") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")
            .put("_orders", JSONArray()
                .put(JSONObject().put("id", "1001").put("createdAt", "2026-01-02T10:00:00Z").put("status", "delivered").put("total", 42.5))
                .put(JSONObject().put("id", "1002").put("createdAt", "2026-02-03T10:00:00Z").put("status", "shipped").put("total", 18.0)))))
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
            .put("profileLinks", JSONArray().put(JSONObject().put("title", "Profile").put("links", JSONArray()
                .put(JSONObject().put("type", "customerOrders")))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theProfileOpensTheCustomersOrders() {
        val activity: MainActivity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, "ann@example.com")
        login.loginViewModel.updateUserTextField(UserInputType.PASSWORD, "secret1")
        run.settle()
        run.tap(activity, "Log in")
        run.await { activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3")?.takeIf { it.isResumed } }
        run.tap(activity, "CustomerOrders")
        // The pager asked the back end for the customer's orders; the list shows them, newest first.
        run.await { run.texts(activity).takeIf { "#1002" in it && "#1001" in it } }
        assertTrue(run.backend.requests.toString(), "GET shopify/orders" in run.backend.requests)
        val texts = run.texts(activity)
        assertTrue(texts.toString(), texts.indexOf("#1002") < texts.indexOf("#1001"))
    }
}
