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
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post-sign-up screen, opened as the login screen opens it after a sign-up, leads on to the account. */
@RunWith(RobolectricTestRunner::class)
class PostSignUpAppTest {
    private val run = AppRun(File("target/post-sign-up-store.json").also { file ->
        file.parentFile?.mkdirs()
        file.writeText(AppRun::class.java.getResource("/start-store.json")!!.readText())
    })

    @After
    fun stop() = run.close()

    @Test
    fun afterSignUpTheScreenLeadsToTheAccount() {
        val activity = run.main()
        activity.router.showFragment(PostSignUpFragment(), "PostSignUpScreenFragment", true)
        run.settle()
        assertTrue(texts(nodes(activity)).toString(), "Welcome! Your account is ready." in texts(nodes(activity)))
        nodes(activity).last { SemanticsActions.OnClick in it.config && "Go to my account" in texts(listOf(it)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("AccountFragmentV3"))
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
