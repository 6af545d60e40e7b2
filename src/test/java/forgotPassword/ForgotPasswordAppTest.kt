/*
 * Drives the forgot-password flow end to end: a store seeded with one customer and a themed
 * forgot-password screen is started, the login screen is shown, its link opens the forgot-password
 * screen, and an e-mail is typed and sent. The assertions then check the storefront backend's
 * recorded recovery e-mails, the latest toast, and that the screen's fragment has been removed.
 */
package forgotPassword

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.android.AppRun
import com.dorravex.model.theme.login.LoginScreenType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Forgot password: the login screen's link (the compact form's, the "seven" style's) opens the forgot-password screen, the typed e-mail goes to the storefront's
 * customerRecover, the screen says the e-mail was sent and closes.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordAppTest {
    /**
     * The seeded customer's e-mail is the one typed later, and the theme's header and button texts
     * are the labels the test reads and taps.
     */
    private val run = AppRun("forgot-password") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")))
        // loginScreen "seven" selects the login style whose link is tapped, and the
        // forgot-password texts sit under the theme's "einstein" key.
        data.getJSONObject("info").put("screenConfigurations", JSONObject().put("loginScreen", "seven"))
            .getJSONObject("theme").put("forgotPasswordTheme", JSONObject().put("einstein", JSONObject()
                .put("headerText", JSONObject().put("text", "Forgot your password"))
                .put("forgotPasswordButton", JSONObject().put("text", "Send reset link"))
                .put("cancelButton", JSONObject().put("text", "Cancel"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theResetEmailIsSent() {
        val activity = run.main()
        activity.router.showLogin(type = LoginScreenType.AppLogin)
        run.settle()
        run.tap(activity, "Forgot password?")
        // The tap only starts navigation, so the test waits until the fragment tagged
        // forgot_password exists before reading its texts.
        run.await { activity.supportFragmentManager.findFragmentByTag("forgot_password") }
        assertTrue(run.texts(activity).toString(), "Forgot your password" in run.texts(activity))
        // Type the e-mail into the screen's field, then ask for the reset.
        run.await { run.nodes(activity).lastOrNull { SemanticsActions.SetText in it.config } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ann@example.com"))
        run.settle()
        run.tap(activity, "Send reset link")
        // The test waits first for the backend's recorded e-mail and then for a toast, so the
        // assertions below run only after the request has completed.
        run.await { run.backend.storefront.recoveryEmails.firstOrNull() }
        run.await { ShadowToast.getTextOfLatestToast() }
        run.settle()
        assertEquals(listOf("ann@example.com"), run.backend.storefront.recoveryEmails.toList())
        assertEquals("We have sent you an email to reset your password", ShadowToast.getTextOfLatestToast())
        assertNull(activity.supportFragmentManager.findFragmentByTag("forgot_password"))
    }
}
