/*
 * Checks the toasts AddToBasketViewUtil raises through a BasketViewService that is built on a real
 * Robolectric activity and a ConfigProvider whose infoConfig each test sets. The first test
 * changes infoConfig between calls on the same util. Because the message changes with it, the util
 * must read the config when it shows the toast, not when it is built. The second test sends
 * SellingPlanMissing to onEvent.
 */
package app.ui.fragments

import androidx.fragment.app.FragmentActivity
import app.basketevents.SellingPlanMissing
import app.basketview.BasketViewService
import app.core2.ConfigProvider
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.OverrideString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** What an add to the basket shows: the store's override of the message, else the app's; nothing when nothing was added. */
@RunWith(RobolectricTestRunner::class)
class AddToBasketViewUtilTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun anAddedLineShowsTheStoresMessageElseTheAppsAndNothingWhenNothingWasAdded() {
        val config = ConfigProvider()
        val util = AddToBasketViewUtil(BasketViewService(activity, config))

        // A null line shows no toast, even before infoConfig has been set at all.
        util.show(null)
        assertNull(ShadowToast.getLatestToast())

        config.infoConfig = InfoConfig()
        util.show(BasketItem("p1", "v1", 1))
        assertEquals("Added to your basket", ShadowToast.getTextOfLatestToast())

        // The override map's addToBasketToastMessage entry takes the place of the app's default
        // text.
        config.infoConfig = InfoConfig(overrideStrings = OverrideString(mapOf("addToBasketToastMessage" to "In the bag")))
        util.show(BasketItem("p1", "v1", 1))
        assertEquals("In the bag", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubscriptionOnlyAddWithoutAPlanAsksForOne() {
        val config = ConfigProvider().apply { infoConfig = InfoConfig() }
        AddToBasketViewUtil(BasketViewService(activity, config)).onEvent(SellingPlanMissing)
        assertEquals("Choose a subscription plan first", ShadowToast.getTextOfLatestToast())
    }
}
