/*
 * Seeds one store with a link, booking and appointment themes with empty sub-objects, and two
 * appointments dated 2020 and 2099. One test first requests with nothing chosen, then picks store,
 * slot and duration and polls until the fake back end holds a booking and the screen shows DONE.
 * The other opens the appointments list and checks its texts in screen order.
 */
package app.booking

import com.dorravex.android.AppRun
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
 * confirmation shows) and the appointments list (upcoming with its store's links, then previous; its
 * button opens the form), each under its bar's title.
 */
@RunWith(RobolectricTestRunner::class)
class BookingFragmentAppTest {
    private val run = AppRun("booking") { data ->
        val info = data.getJSONObject("info")
        // The store id s1 is the value the booking's locationId must equal.
        info.put("stores", org.json.JSONArray().put(JSONObject().put("id", "s1").put("name", "Soho")
            .put("links", org.json.JSONArray().put(JSONObject().put("type", "url").put("title", "Directions").put("url", "https://example.com/soho")))))
        info.getJSONObject("theme").put("bookingTheme", JSONObject().put("thankYouText", JSONObject()).put("bookButton", JSONObject())
            .put("meetingTypes", JSONObject().put("text", JSONObject()).put("selectedText", JSONObject())))
        info.getJSONObject("theme").put("appointmentTheme", JSONObject().put("label", JSONObject()).put("text", JSONObject()).put("linkTheme", JSONObject()).put("button", JSONObject()))
        // Both appointments share store s1 and 30 minutes, so only their dates differ; 2099 is
        // after and 2020 before the current clock, which keeps the list order fixed.
        fun appointment(date: String, time: String) = JSONObject().put("locationId", "s1").put("locationName", "Soho").put("date", date).put("time", time).put("duration", 30)
        data.put("appointments", org.json.JSONArray().put(appointment("2020-01-02", "10:30")).put(appointment("2099-05-06", "9:00")))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aRequestWithStoreTimeAndDurationIsBookedAndConfirmed() {
        val activity = run.main()
        // false opens the booking form, while the second test passes true and gets the
        // appointments list.
        activity.router.showBooking(false)
        run.settle()
        assertTrue("BOOK AN APPOINTMENT" in run.texts(activity))
        run.tap(activity, "REQUEST APPOINTMENT")
        // Requesting before anything is chosen shows this toast.
        assertEquals("Please choose a store, a time and a duration", ShadowToast.getTextOfLatestToast())
        // The taps run in order, so the request comes after store, slot and duration are set.
        listOf("Soho", "MORNING", "30 MIN", "REQUEST APPOINTMENT").forEach { run.tap(activity, it) }
        // Polls for at most 10 seconds, settling every 20 ms, until a booking is stored and DONE
        // is drawn; on timeout the check reports the back end's requests.
        val end = System.currentTimeMillis() + 10_000
        while (run.backend.data.bookings.isEmpty() || "DONE" !in run.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no confirmation; back end calls: ${run.backend.requests}" }
            run.settle()
            Thread.sleep(20)
        }
        val booked = run.backend.data.bookings.single()
        // The slot and the duration are sent as MORNING and 30 under the keys timeSlot and
        // serviceId.
        assertEquals(listOf("s1", "MORNING", "30"), listOf("locationId", "timeSlot", "serviceId").map { booked[it]!!.jsonPrimitive.content })
        assertTrue(run.texts(activity).containsAll(listOf("Your booking is confirmed", "Soho", "30 Minutes")))
    }

    @Test
    fun theAppointmentsListShowsTheUpcomingThenThePast() {
        val activity = run.main()
        activity.router.showBooking(true)
        val end = System.currentTimeMillis() + 10_000
        // Waits for the PREVIOUS label under the same 10-second limit.
        while ("PREVIOUS" !in run.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no appointments; back end calls: ${run.backend.requests}" }
            run.settle()
            Thread.sleep(20)
        }
        val shown = run.texts(activity)
        // The slice runs from UPCOMING through BOOK NEW APPOINTMENT inclusive, so texts outside
        // the list do not affect it. Each row joins store, date, time and duration with the
        // separators in the expected strings, and only the upcoming store shows its Directions
        // link.
        assertEquals(listOf("UPCOMING", "Soho \n2099-05-06 \u30fb 9:00 \u30fb 30 MIN", "\u25b6  Directions", "PREVIOUS", "Soho \n2020-01-02 \u30fb 10:30 \u30fb 30 MIN", "BOOK NEW APPOINTMENT"),
            shown.subList(shown.indexOf("UPCOMING"), shown.indexOf("BOOK NEW APPOINTMENT") + 1))
        assertTrue("APPOINTMENTS" in shown)
        run.tap(activity, "BOOK NEW APPOINTMENT")
        assertTrue("BOOK AN APPOINTMENT" in run.texts(activity))
    }
}
