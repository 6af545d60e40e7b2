/*
 * Runs the app with a profile theme whose link header has an untagged Help link and a VIP lounge
 * link that needs the tag vip. The test signs in a customer who has no tags, waits for the header
 * to draw, then clicks Help's node and waits for the view intent it starts.
 */
package account.ui

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile's link header (ScreenSectionLambda kind 11): its row of links, a tagged one only for tagged customers. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkHeaderAppTest {
    /**
     * The data block edits the seeded back-end data before the app starts: it adds one customer
     * with the password that run.logIn uses and with no tags.
     */
    private val run = AppRun("link-header") { data ->
        data.put("customers", JSONArray().put(JSONObject()
            .put("id", "gid://shopify/Customer/1").put("email", "ann@example.com").put("_password", "secret1")
            .put("firstName", "Ann").put("lastName", "Lee")))
        // Turns on required accounts and picks the fare login screen, which is the screen
        // run.logIn then signs in through.
        data.getJSONObject("info").put("accountRequired", true)
            .put("screenConfigurations", JSONObject().put("loginScreen", "fare"))
        // Only the second link has requiredTag, so it is the one the untagged customer must not
        // see.
        data.getJSONObject("info").getJSONObject("theme").put("profileTheme", JSONObject().put("einstein", JSONObject()
            .put("header", JSONObject())
            .put("linkHeader", JSONObject().put("links", JSONArray()
                .put(JSONObject().put("type", "url").put("title", "Help").put("url", "https://help.example.com/"))
                .put(JSONObject().put("type", "url").put("title", "VIP lounge").put("url", "https://vip.example.com/")
                    .put("requiredTag", "vip"))))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theLinkHeaderOpensItsLink() {
        val activity = run.main()
        run.logIn(activity, "ann@example.com", "secret1")
        // Waits until Help is drawn, so the check below runs on a rendered header and not on an
        // empty screen.
        val texts = run.await { run.texts(activity).takeIf { "Help" in it } }
        // Ann carries no tags, so the tagged link stays hidden.
        assertFalse(texts.toString(), "VIP lounge" in texts)
        // Takes the last clickable node whose texts include Help and calls its click action
        // directly.
        run.await { run.nodes(activity).lastOrNull { SemanticsActions.OnClick in it.config && "Help" in run.texts(listOf(it)) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Polls at most 150 times, each time idling the main looper and sleeping 20 ms (about 3 s
        // in all), until an activity has been started; firstNotNullOf throws if none is.
        val opened = (1..150).firstNotNullOf { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The intent carries the configured URL exactly, trailing slash included.
        assertEquals("https://help.example.com/", opened.dataString)
    }
}
