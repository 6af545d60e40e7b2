package app.lockscreen

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.android.AppRun
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The early-access lock: a locked header covers the app with the lock screen (the default style's page); before
 * the opening time the store's password opens the store.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenFragmentAppTest {
    private val run = AppRun("lock") { data ->
        fun label(text: String) = JSONObject().put("text", text)
        val info = data.getJSONObject("info")
        info.put("advancedFeatures", JSONObject().put("lockscreen", true))
        info.put("lockScreenConfig", JSONObject().put("password", "open-sesame"))
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storePasswordTheme", JSONObject().put("einstein", JSONObject()
            .put("title", label("Opening soon")).put("enter", label("Enter")).put("notifyMe", label("Notify me"))
            .put("passwordCta", label("Open"))))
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

    @Test
    fun beforeTheOpeningTimeThePasswordOpensTheStore() {
        val activity = run.main()
        val now = System.currentTimeMillis() / 1000
        activity.mainActivityViewModel.lockScreenManager.saveLockHeader("locked", null, (now + 3600).toString(), now.toString())
        run.settle()
        // The countdown's first tick offers entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        run.tap(activity, "Enter")
        run.nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("open-sesame"))
        run.settle()
        run.tap(activity, "Open")
        assertTrue(activity.mainActivityViewModel.vennSharedPreferences.preferences.getBoolean("isEarlyAccessSuccess", false))
        assertTrue(activity.isFinishing)
    }
}
