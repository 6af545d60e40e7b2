package home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.dorravex.android.AppRun
import com.livechatinc.inappchat.ChatWindowView
import livechat.LiveChatConfig
import livechat.LiveChatHolder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Support from home: the homepage theme's chat button opens the live chat window over the app. */
@RunWith(RobolectricTestRunner::class)
class HomeSupportAppTest {
    private val run = AppRun("home-support") { data ->
        data.getJSONObject("info").getJSONObject("theme").put("homepageTheme", JSONObject().put("chatButton", JSONObject()))
    }

    @After
    fun stop() {
        LiveChatHolder.configuration = null
        LiveChatHolder.chatWindowView = null
        run.close()
    }

    @Test
    fun theChatButtonOpensTheLiveChatWindow() {
        // What the application keeps at start when the store has a LiveChat key.
        val chat = LiveChatConfig().apply { key = "1234567" }
        LiveChatHolder.configuration = chat
        val activity = run.main()
        // The chat button: the one clickable with an empty label.
        run.nodes(activity).first {
            SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } == listOf("")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val window = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ChatWindowView>().single()
        assertEquals(View.VISIBLE, window.visibility)
        assertEquals(chat, window.configuration)
        assertNotNull(window.f)
    }
}
