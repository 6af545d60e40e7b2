package app.lockscreen

import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The early-access lock: a locked header covers the app with the lock screen (the default style's page). */
@RunWith(RobolectricTestRunner::class)
class LockScreenFragmentAppTest {
    private val run = AppRun("lock") { data ->
        fun label(text: String) = JSONObject().put("text", text)
        val info = data.getJSONObject("info")
        info.put("advancedFeatures", JSONObject().put("lockscreen", true))
        info.put("lockScreenConfig", JSONObject().put("password", "open-sesame"))
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storePasswordTheme", JSONObject().put("einstein", JSONObject()
            .put("title", label("Opening soon")).put("enter", label("Enter")).put("notifyMe", label("Notify me"))))
        data.put("session", JSONObject().put("lockStatus", "locked"))
    }

    @After
    fun stop() = run.close()

    @Test
    fun aLockedHeaderCoversTheAppWithTheLockScreen() {
        val activity = run.main()
        // The store's lock header as the back end's responses carry it; no opening time, so the
        // countdown has run out and only notify-me is offered.
        val now = System.currentTimeMillis() / 1000
        activity.mainActivityViewModel.lockScreenManager.saveLockHeader("locked", null, null, now.toString())
        run.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("lockscreen") is LockScreenFragment)
        val texts = run.texts(activity)
        assertTrue(texts.containsAll(listOf("Opening soon", "Notify me")))
        assertFalse("Enter" in texts)
    }
}
