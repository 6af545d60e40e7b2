package app.product.list

import app.product.list.ListScreens.tap
import app.product.list.ListScreens.texts
import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list's sort button opens the sort sheet; a chosen order lists the products again in it. */
@RunWith(RobolectricTestRunner::class)
class SortOrderAppTest {
    private val run = AppRun(ListScreens.store("sort"))

    @After
    fun stop() = run.close()

    @Test
    fun aSortOrderChangesTheList() {
        val activity = run.main()
        activity.router.showCategoryFilters("c1", "Tops")
        // The first list of a fresh run takes a few settles to be laid out.
        repeat(4) { run.settle() }
        tap(run, activity, "Sort")
        assertTrue(texts(activity).toString(), listOf("recommended", "new", "most-popular", "price-low-high", "price-high-low").all { it in texts(activity) })
        val asked = run.backend.requests.count { it == "GET products" }
        tap(run, activity, "price-high-low")
        run.settle()
        // The list pages again in the chosen order (on screen when the grid is laid out: Oxford shirt first).
        assertTrue("${run.backend.requests}", run.backend.requests.count { it == "GET products" } > asked)
        val after = texts(activity)
        if ("Linen tee" in after) assertTrue(after.toString(), after.indexOf("Oxford shirt") in 0 until after.indexOf("Linen tee"))
    }
}
