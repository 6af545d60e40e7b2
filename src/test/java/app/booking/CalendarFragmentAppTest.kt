package app.booking

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.android.AppRun
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calendar tab: its header's arrows move the day grid back a month and forward again, no further than this month. */
@RunWith(RobolectricTestRunner::class)
class CalendarFragmentAppTest {
    private val run = AppRun("calendar") { data ->
        val info = data.getJSONObject("info")
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "calendar").put("title", "Calendar"))
        // The calendar's labels (month, weekdays, days) are drawn in its day label style.
        info.getJSONObject("theme").put("calendarTheme", JSONObject().put("dayLabelTheme", JSONObject()))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theArrowsMoveTheGridByAMonth() {
        val activity = run.main()
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Calendar" }.itemId
        run.settle()
        val view = run.await { activity.supportFragmentManager.findFragmentByTag("Calendar") as? CalendarFragment }.requireView()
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
}
