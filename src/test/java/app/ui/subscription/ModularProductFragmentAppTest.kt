package app.ui.subscription

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.AppRun
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quick add sheet of a store with quickAddV2: the product's page modules in a sheet. */
@RunWith(RobolectricTestRunner::class)
class ModularProductFragmentAppTest {
    private val run = AppRun(File("target/quick-add-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        val info = data.getJSONObject("info").put("quickAddV2", true)
        // The sheet's Add button shows only with the tray theme's add label.
        info.put("theme", (info.optJSONObject("theme") ?: JSONObject()).put("productPageTheme",
            JSONObject().put("galveNorTrayTheme", JSONObject().put("addToBasket", JSONObject().put("text", "Add")))))
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun theQuickAddSheetAddsTheProduct() {
        val activity = run.main()
        activity.router.showQuickAdd("p2", false)
        run.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("quick_add_fragment") as ModularProductFragment
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(texts(root).toString(), listOf("Oxford shirt", "£35.00").all { it in texts(root) })
        roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .last { SemanticsActions.OnClick in it.config && "Add" in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }

    private fun texts(root: View) = roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
