package app.booking

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.dorravex.android.AppRun
import com.dorravex.android.R
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import login.LoginFragment
import login.UserInputType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calendar tab's treatment mode: a signed-in customer switches today's AM dose on; it is sent to the back end and shown. */
@RunWith(RobolectricTestRunner::class)
class DoseLogAppTest {
    private val run = AppRun("dose-log") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")))
        val info = data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "calendar").put("title", "Calendar"))
        info.getJSONObject("theme").put("calendarTheme", JSONObject().put("dayLabelTheme", JSONObject()))
    }

    @After
    fun stop() = run.close()

    @Test
    fun anAmDoseIsLoggedAndShown() {
        val activity = run.main()
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = R.id.menu_navigation_wishlist
        run.settle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT_TAG") as LoginFragment
        login.loginViewModel.updateUserTextField(UserInputType.EMAIL, "ann@example.com")
        login.loginViewModel.updateUserTextField(UserInputType.PASSWORD, "secret1")
        run.settle()
        run.tap(activity, "Log in")
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Calendar" }.itemId
        run.settle()
        val view = run.await { activity.supportFragmentManager.findFragmentByTag("Calendar") as? CalendarFragment }.requireView()
        fun amSwitch() = run.nodes(view).last { "AM" in run.texts(listOf(it)) }.config.getOrNull(SemanticsProperties.ToggleableState)
        assertEquals(ToggleableState.Off, amSwitch())
        run.tap(view, "AM")
        val sent = run.await { (run.backend.data.customers.single()["_dailyLogs"] as? JsonArray)?.singleOrNull()?.jsonObject }
        assertEquals(LocalDate.now().toString() to "true", sent["date"]!!.jsonPrimitive.content to sent["amDose"]!!.jsonPrimitive.content)
        assertEquals(ToggleableState.On, amSwitch())
    }
}
