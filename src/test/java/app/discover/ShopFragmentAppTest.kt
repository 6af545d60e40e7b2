package app.discover

import androidx.compose.ui.semantics.SemanticsActions
import com.dorravex.android.AppRun
import com.dorravex.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop tab: the configured shop menu as tabs and sub-categories; a leaf category opens its product list, and a
 * nested category's screen goes back from its back image.
 */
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

    @Test
    fun theNestedShopsBackImageGoesBack() {
        val activity = run.main()
        activity.binding.bottomNavigation.selectedItemId = R.id.menu_navigation_shop
        run.settle()
        run.tap(activity, "Women")
        assertTrue(run.texts(activity).toString(), "Tops" in run.texts(activity))
        // The nested screen's back image is its first drawn clickable node without text.
        val back = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertTrue(run.texts(activity).toString(), "Tops" !in run.texts(activity) && "Sale" in run.texts(activity))
    }
}
