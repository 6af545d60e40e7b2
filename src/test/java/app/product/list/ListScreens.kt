/*
 * Shared helpers for the product list app tests. store() writes a store JSON file built from the
 * bundled start data with a product list theme added. texts() and tap() read and act on Compose
 * semantics across the activity window and the windows of any open dialog fragments. windows()
 * gathers those decor views, roots() walks each view tree down to its Compose roots, and both
 * helpers search the semantics trees of those roots.
 */
package app.product.list

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.DialogFragment
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import java.io.File
import org.json.JSONObject

/** What the product list app tests share: their store data, and the texts on screen (sheets included). */
object ListScreens {
    /** The start data (its currency formats the prices) with a list theme (sort/filter buttons, sort sheet, the top bar's title). */
    fun store(name: String) = File("target/$name-store.json").also { file ->
        val data = JSONObject(AppRun::class.java.getResource("/start-store.json")!!.readText())
        val info = data.getJSONObject("info")
        // This replaces the whole theme, so any other theme parts of the start data, such as
        // shopTheme, are dropped; tests that need them put them back.
        info.put("theme", JSONObject().put("productListTheme", JSONObject()
            .put("buttons", JSONObject().put("sort", JSONObject().put("text", "Sort")).put("filter", JSONObject().put("text", "Filter")))
            .put("bottomSheet", JSONObject()).put("navigationBar", JSONObject().put("title", JSONObject()))))
        // The target directory may not exist yet, so it is created first. Each call overwrites the
        // file, and tests then edit it by reading and writing it again.
        file.parentFile?.mkdirs()
        file.writeText(data.toString())
    }

    /**
     * Unmerged nodes give each text on its own, so a button's label appears as a separate entry;
     * nodes without text add nothing.
     */
    fun texts(activity: MainActivity): List<String> = windows(activity)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    fun tap(run: AppRun, activity: MainActivity, text: String) {
        // Merged nodes are searched so that a clickable's label counts as its text. The last match
        // is taken, and because dialog windows come after the activity window, a matching button
        // in an open sheet wins.
        val node = windows(activity).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .lastOrNull { SemanticsActions.OnClick in it.config && text in it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }
            ?: error("$text not in ${texts(activity)}")
        // The click action is invoked directly, with no touch event, and the run then settles so
        // its effects are done before the caller checks.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
    }

    /** The activity's window and those of its open sheets. */
    private fun windows(activity: MainActivity): List<ViewRootForTest> =
        (listOf(activity.window.decorView) + activity.supportFragmentManager.fragments
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }).flatMap { roots(it) }

    /**
     * The walk is depth-first: a ViewRootForTest stops the descent on that branch, and any other
     * view group is searched child by child in order.
     */
    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
}
