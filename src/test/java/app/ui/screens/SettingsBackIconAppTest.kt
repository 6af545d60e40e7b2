package app.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import app.settings.SettingsFragment
import app.ui.fragments.RouterType
import com.dorravex.android.AppRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The config-styled settings screen closes from its top bar's back icon. */
@RunWith(RobolectricTestRunner::class)
class SettingsBackIconAppTest {
    private val run = AppRun("settings-back") { data ->
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("settings", "fare"))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theBackIconClosesTheSettings() {
        val activity = run.main()
        activity.router.showSettings(RouterType.NORMAL)
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SettingsFragment") as? SettingsFragment)
        // The back icon is the top bar's first drawn clickable node; it has no text.
        val back = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("SettingsFragment"))
    }
}
