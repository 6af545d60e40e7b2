package app.discover

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dorravex.android.AppRun
import com.dorravex.android.R
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop tab: the configured shop menu as tabs and sub-categories; a leaf category opens its product list. */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentAppTest {
    private val run = AppRun(File("target/shop-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        fun menu(title: String, payload: String, vararg children: JSONObject) = JSONObject()
            .put("title", title).put("link", JSONObject().put("type", "category").put("payload", payload))
            .put("children", JSONArray(children.toList()))
        val info = data.getJSONObject("info")
        info.put("shopMenu", JSONArray(listOf(menu("Women", "women", menu("Tops", "c1")), menu("Sale", "sale"))))
        // The shop screen needs a theme for its style (the default style, einstein).
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("shopTheme", JSONObject().put("einstein", JSONObject()))
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    })

    @After
    fun stop() = run.close()

    @Test
    fun aSubCategoryOpensItsProducts() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        fun nodes() = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        fun tap(text: String) {
            nodes().last { SemanticsActions.OnClick in it.config && text in texts(listOf(it)) }.config[SemanticsActions.OnClick].action!!.invoke()
            run.settle()
        }
        assertTrue(texts(nodes()).toString(), listOf("Women", "Sale").all { it in texts(nodes()) })
        // A category with sub-categories opens them in a nested shop screen.
        tap("Women")
        assertTrue(texts(nodes()).toString(), "Tops" in texts(nodes()))
        tap("Tops")
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
        assertEquals("Tops", (list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS"))!!.titleOverride)
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
