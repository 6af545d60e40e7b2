package app.ui.subscription

import com.dorravex.android.AppRun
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
    private val run = AppRun("quick-add") { data ->
        val info = data.getJSONObject("info").put("quickAddV2", true)
        // The sheet's Add button shows only with the tray theme's add label.
        info.put("theme", (info.optJSONObject("theme") ?: JSONObject()).put("productPageTheme",
            JSONObject().put("galveNorTrayTheme", JSONObject().put("addToBasket", JSONObject().put("text", "Add")))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theQuickAddSheetAddsTheProduct() {
        val activity = run.main()
        activity.router.showQuickAdd("p2", false)
        run.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("quick_add_fragment") as ModularProductFragment
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(run.texts(root, false).toString(), listOf("Oxford shirt", "£35.00").all { it in run.texts(root, false) })
        run.tap(root, "Add")
        assertEquals(1, activity.tabBarViewModel.itemFlow.value.basketCount)
    }
}
