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
import org.robolectric.shadows.ShadowToast

/**
 * The back-in-stock alert: a sold-out product's sheet asks the back end for an alert (not without a push token),
 * removes it, asks again, then removes them all.
 */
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
        val activity = run.main("https://shop.dorravex.com/products/felt-hat")
        run.tap(activity, "Sold out")
        val sheet = activity.supportFragmentManager.findFragmentByTag("restock_notification") as DialogFragment
        val tray = sheet.dialog!!.window!!.decorView
        // Without a push token nothing is asked for, and the sheet says so.
        run.tap(tray, "Notify me")
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertTrue(run.backend.data.restockAlerts.isEmpty())
        // The push token the messaging service handed the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("fcmToken", "token-1").commit()
        run.tap(tray, "Notify me")
        assertEquals(setOf(Triple("token-1", "p6", "v6")), run.backend.data.restockAlerts.toSet())
        // A tap on an alert that is on removes it.
        run.tap(tray, "We'll notify you")
        assertTrue(run.backend.data.restockAlerts.isEmpty())
        run.tap(tray, "Notify me")
        assertEquals(setOf(Triple("token-1", "p6", "v6")), run.backend.data.restockAlerts.toSet())
        run.tap(tray, "Remove all alerts")
        assertTrue(run.backend.data.restockAlerts.isEmpty())
    }

    @Test
    fun droppingAllAlertsTurnsTheSwitchBackOff() {
        val activity = run.main("https://shop.dorravex.com/products/felt-hat")
        RuntimeEnvironment.getApplication().getSharedPreferences("VENN_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putString("fcmToken", "token-1").commit()
        run.tap(activity, "Sold out")
        val tray = (activity.supportFragmentManager.findFragmentByTag("restock_notification") as DialogFragment).dialog!!.window!!.decorView
        run.tap(tray, "Notify me")
        run.tap(tray, "Remove all alerts")
        assertTrue(run.texts(tray).toString(), "Notify me" in run.texts(tray))
    }
}
