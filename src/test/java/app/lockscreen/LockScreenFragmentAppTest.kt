package app.lockscreen

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.AppRun
import java.io.File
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
    private val run = AppRun(File("target/lock-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        fun label(text: String) = JSONObject().put("text", text)
        val info = data.getJSONObject("info")
        info.put("advancedFeatures", JSONObject().put("lockscreen", true))
        info.put("lockScreenConfig", JSONObject().put("password", "open-sesame"))
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storePasswordTheme", JSONObject().put("einstein", JSONObject()
            .put("title", label("Opening soon")).put("enter", label("Enter")).put("notifyMe", label("Notify me"))))
        data.put("session", JSONObject().put("lockStatus", "locked"))
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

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
        val texts = texts(findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true))
        assertTrue(texts.containsAll(listOf("Opening soon", "Notify me")))
        assertFalse("Enter" in texts)
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
