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

/** Booking an appointment: the form's store, time of day and duration are sent, then the confirmation shows. */
@RunWith(RobolectricTestRunner::class)
class BookingFragmentAppTest {
    private val run = AppRun(File("target/booking-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        val info = data.getJSONObject("info")
        info.put("stores", org.json.JSONArray().put(JSONObject().put("id", "s1").put("name", "Soho")))
        info.getJSONObject("theme").put("bookingTheme", JSONObject().put("thankYouText", JSONObject()).put("bookButton", JSONObject())
            .put("meetingTypes", JSONObject().put("text", JSONObject()).put("selectedText", JSONObject())))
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
        listOf("Soho", "MORNING", "30 MIN", "REQUEST APPOINTMENT").forEach { click(activity, it) }
        val end = System.currentTimeMillis() + 10_000
        while (run.backend.data.appointments.isEmpty() || "DONE" !in texts(activity)) {
            check(System.currentTimeMillis() < end) { "no confirmation; back end calls: ${run.backend.requests} " + (activity.supportFragmentManager.findFragmentByTag("booking") as BookingFragment).viewModel.readyState.value + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            run.settle()
            Thread.sleep(20)
        }
        val booked = run.backend.data.appointments.single()
        assertEquals(listOf("s1", "MORNING", "30"), listOf("locationId", "timeSlot", "serviceId").map { booked[it]!!.jsonPrimitive.content })
        assertTrue(texts(activity).containsAll(listOf("Your booking is confirmed", "Soho", "30 Minutes")))
    }

    private fun nodes(activity: MainActivity) = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun texts(activity: MainActivity) = nodes(activity).flatMap { it.texts() }

    private fun click(activity: MainActivity, text: String) {
        val node = nodes(activity).firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }
            ?: error("no $text to click: ${nodes(activity).map { it.texts() to (SemanticsActions.OnClick in it.config) }}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
