package app.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import app.settings.SettingsFragment
import app.ui.fragments.RouterType
import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The config-styled settings screen: its top bar's title (the theme's title style, no text: the settings string),
 * and the screen closes from the bar's back icon.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsBackIconAppTest {
    private val run = AppRun("settings-back") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("settings", "fare"))
        val info = data.getJSONObject("info")
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("settingsTheme", JSONObject().put("fare", JSONObject()
            .put("navigationBar", JSONObject().put("title", JSONObject().put("textStyle", JSONObject().put("fontSize", 16))))))
    }

    @After
    fun stop() = run.close()

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun theBackIconClosesTheSettings() {
        val activity = run.main()
        activity.router.showSettings(RouterType.NORMAL)
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment)
        run.roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        val texts = run.texts(activity)
        assertTrue(texts.toString(), "Settings" in texts)
        // The back icon is the top bar's first drawn clickable node; it has no text.
        val back = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SettingsFragment"))
    }
}
