package app.booking

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calendar tab: its header's arrows move the day grid back a month and forward again, no further than this month;
 * in treatment mode a signed-in customer switches today's AM dose on, and it is sent to the back end and shown; a tapped
 * day scrolls the page down to the footer (the Treatment/Progress selector and its rows).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarFragmentAppTest {
    private val run = AppRun("calendar") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")))
        val info = data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "calendar").put("title", "Calendar"))
        // The calendar's labels (month, weekdays, days) are drawn in its day label style.
        info.getJSONObject("theme").put("calendarTheme", JSONObject().put("dayLabelTheme", JSONObject()))
    }

    @After
    fun stop() = run.close()

    private fun calendar(activity: MainActivity): View {
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Calendar" }.itemId
        run.settle()
        return run.await { activity.supportFragmentManager.findFragmentByTag("Calendar") as? CalendarFragment }.requireView()
    }

    @Test
    fun theArrowsMoveTheGridByAMonth() {
        val activity = run.main()
        val view = calendar(activity)
        // The header's month name, then the grid's day numbers.
        fun shown() = run.texts(view).filter { it.toIntOrNull() == null && " " in it } to run.texts(view).mapNotNull { it.toIntOrNull() }
        fun month(date: LocalDate) = listOf(date.format(DateTimeFormatter.ofPattern("MMMM yyyy"))) to (1..date.lengthOfMonth()).toList()
        fun tap(arrow: String) {
            run.nodes(view).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(arrow) == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
            run.settle()
        }
        val today = LocalDate.now()
        assertEquals(month(today), shown())
        tap("Previous month")
        assertEquals(month(today.minusMonths(1)), shown())
        tap("Next month")
        assertEquals(month(today), shown())
        tap("Next month")
        assertEquals(month(today), shown())
    }

    @Test
    fun anAmDoseIsLoggedAndShown() {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        val view = calendar(activity)
        fun amSwitch() = run.nodes(view).last { "AM" in run.texts(listOf(it)) }.config.getOrNull(SemanticsProperties.ToggleableState)
        assertEquals(ToggleableState.Off, amSwitch())
        run.tap(view, "AM")
        val sent = run.await { (run.backend.data.customers.single()["_dailyLogs"] as? JsonArray)?.singleOrNull()?.jsonObject }
        assertEquals(LocalDate.now().toString() to "true", sent["date"]!!.jsonPrimitive.content to sent["amDose"]!!.jsonPrimitive.content)
        assertEquals(ToggleableState.On, amSwitch())
    }

    @Test
    fun aTappedDayScrollsToTheFooter() {
        val view = calendar(run.main())
        fun top() = run.nodes(view).last { "1" in run.texts(listOf(it)) }.boundsInRoot.top
        val before = top()
        run.tap(view, "1")
        run.await { top().takeIf { it < before } }
    }
}
