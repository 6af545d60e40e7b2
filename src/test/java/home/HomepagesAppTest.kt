package home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Several configured homepages: a pager on the home screen, moved by a homepage link. */
@RunWith(RobolectricTestRunner::class)
class HomepagesAppTest {
    private val run = AppRun(File("target/homepages-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        fun text(body: String, link: JSONObject? = null) = JSONObject().put("moduleType", "vTextBox")
            .put("attributes", JSONObject().put("bodyText", body).also { if (link != null) it.put("link", link) })
        val toSecond = JSONObject().put("type", "homepage").put("payload", "1")
        data.getJSONObject("info").put("homepages", JSONArray(listOf(
            JSONArray(listOf(text("First home"), text("To the second", toSecond))),
            JSONArray(listOf(text("Second home"))),
        )))
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun aHomepageLinkMovesThePager() {
        val activity = run.main()
        val home = activity.supportFragmentManager.findFragmentByTag("Home") as HomeFragment
        assertTrue(home.homeViewModel.uiState.value.toString(), home.homeViewModel.uiState.value is MultiSection)
        assertTrue(texts(nodes(activity)).toString(), "First home" in texts(nodes(activity)))
        assertTrue(texts(nodes(activity)).toString(), "Second home" !in texts(nodes(activity)))
        nodes(activity).last { SemanticsActions.OnClick in it.config && "To the second" in texts(listOf(it)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertTrue(texts(nodes(activity)).toString(), "Second home" in texts(nodes(activity)))
    }

    private fun nodes(activity: MainActivity) =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
