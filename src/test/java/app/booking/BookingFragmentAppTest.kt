package app.booking

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.io.File
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Booking an appointment (the form asks for a store, time of day and duration, sends them, then the
 * confirmation shows) and the appointments list (upcoming, then past).
 */
@RunWith(RobolectricTestRunner::class)
class BookingFragmentAppTest {
    private val run = AppRun(File("target/booking-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        val info = data.getJSONObject("info")
        info.put("stores", org.json.JSONArray().put(JSONObject().put("id", "s1").put("name", "Soho")))
        info.getJSONObject("theme").put("bookingTheme", JSONObject().put("thankYouText", JSONObject()).put("bookButton", JSONObject())
            .put("meetingTypes", JSONObject().put("text", JSONObject()).put("selectedText", JSONObject())))
        info.getJSONObject("theme").put("appointmentTheme", JSONObject().put("label", JSONObject()).put("text", JSONObject()).put("button", JSONObject()))
        fun appointment(date: String, time: String) = JSONObject().put("locationId", "s1").put("locationName", "Soho").put("date", date).put("time", time).put("duration", 30)
        data.put("appointments", org.json.JSONArray().put(appointment("2020-01-02", "10:30")).put(appointment("2099-05-06", "9:00")))
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun aRequestWithStoreTimeAndDurationIsBookedAndConfirmed() {
        val activity = run.main()
        activity.router.showBooking(false)
        run.settle()
        click(activity, "REQUEST APPOINTMENT")
        assertEquals("Please choose a store, a time and a duration", ShadowToast.getTextOfLatestToast())
        listOf("Soho", "MORNING", "30 MIN", "REQUEST APPOINTMENT").forEach { click(activity, it) }
        val end = System.currentTimeMillis() + 10_000
        while (run.backend.data.bookings.isEmpty() || "DONE" !in texts(activity)) {
            check(System.currentTimeMillis() < end) { "no confirmation; back end calls: ${run.backend.requests}" }
            run.settle()
            Thread.sleep(20)
        }
        val booked = run.backend.data.bookings.single()
        assertEquals(listOf("s1", "MORNING", "30"), listOf("locationId", "timeSlot", "serviceId").map { booked[it]!!.jsonPrimitive.content })
        assertTrue(texts(activity).containsAll(listOf("Your booking is confirmed", "Soho", "30 Minutes")))
    }

    @Test
    fun theAppointmentsListShowsTheUpcomingThenThePast() {
        val activity = run.main()
        activity.router.showBooking(true)
        val end = System.currentTimeMillis() + 10_000
        while ("PAST" !in texts(activity)) {
            check(System.currentTimeMillis() < end) { "no appointments; back end calls: ${run.backend.requests}" }
            run.settle()
            Thread.sleep(20)
        }
        val shown = texts(activity)
        assertEquals(listOf("UPCOMING", "Soho", "2099-05-06 9:00", "PAST", "Soho", "2020-01-02 10:30", "BOOK APPOINTMENT"),
            shown.subList(shown.indexOf("UPCOMING"), shown.indexOf("BOOK APPOINTMENT") + 1))
    }

    private fun nodes(activity: MainActivity) = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.texts() }

    private fun click(activity: MainActivity, text: String) {
        val node = nodes(activity).first { text in it.texts() && SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
