package app.discover

import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop tab: the configured shop menu as tabs and sub-categories; a leaf category opens its product list. */
@RunWith(RobolectricTestRunner::class)
class ShopFragmentAppTest {
    // The start data's shop menu (Women > Tops, Sale) and shop theme (the default style, einstein).
    private val run = AppRun("shop")

    @After
    fun stop() = run.close()

    @Test
    fun aSubCategoryOpensItsProducts() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        assertTrue(run.texts(activity).toString(), listOf("Women", "Sale").all { it in run.texts(activity) })
        // A category with sub-categories opens them in a nested shop screen.
        run.tap(activity, "Women")
        assertTrue(run.texts(activity).toString(), "Tops" in run.texts(activity))
        run.tap(activity, "Tops")
        val list = activity.supportFragmentManager.findFragmentByTag("Filters")!!
        assertEquals("Tops", (list.requireArguments().getParcelable<app.product.list.ProductListFragmentOptions>("PLP_OPTIONS"))!!.titleOverride)
    }
}
