package app.restock

import android.content.Context
import androidx.fragment.app.DialogFragment
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The back-in-stock alert: a sold-out product's sheet asks the back end for an alert, then removes them all. */
@RunWith(RobolectricTestRunner::class)
class RestockNotificationAppTest {
    private val run = AppRun("restock") { data ->
        data.getJSONObject("info").put("restockNotifications", true)
        data.getJSONArray("products").put(JSONObject().put("id", "p6").put("handle", "felt-hat").put("name", "Felt hat")
            .put("variations", JSONArray(listOf(JSONObject().put("variationId", "v6").put("variationName", "One size").put("price", 40.0).put("quantity", 0)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aSoldOutProductTakesAnAlertAndDropsThemAll() {
        // The push token the messaging service handed the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("fcmToken", "token-1").commit()
        val activity = run.main("https://shop.dorravex.com/products/felt-hat")
        run.tap(activity, "Sold out")
        val sheet = activity.supportFragmentManager.findFragmentByTag("restock_notification") as DialogFragment
        val tray = sheet.dialog!!.window!!.decorView
        run.tap(tray, "Notify me")
        assertEquals(setOf(Triple("token-1", "p6", "v6")), run.backend.data.restockAlerts.toSet())
        assertTrue(run.texts(tray).toString(), "We'll notify you" in run.await { run.texts(tray).takeIf { "We'll notify you" in it } })
        run.tap(tray, "Remove all alerts")
        assertTrue(run.backend.data.restockAlerts.isEmpty())
    }
}
