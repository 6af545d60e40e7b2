package app.loyalty

import com.dorravex.model.shared.PageData
import loyalty.ui.CartState
import loyalty.ui.ProductListHolder
import pricing.ButtonLinker

/** The loyalty page of a tier: [tier] the customer's tier, [pageData] the page modules' data, [loyaltyData] the summary. */
class LoyaltyPageState(val tier: Tier, val pageData: PageData, val loyaltyData: CartState) : ProductListHolder() {
    /** The customer's tier: [tierIndex] its index in the programme. */
    class Tier(val tierIndex: Int)
}

/** The loyalty transactions screen's owner, as its lowered bar reads it: the linker of the bar's buttons; back leaves the screen. */
interface KeyboardCustomer {
    val buttonLinker: ButtonLinker
    fun goBack()
}

/*
 * The loyalty page modules' callbacks that capture nothing (R8's singleton lambdas): the module defaults,
 * which do nothing for a loyalty page, one per callback shape.
 */
object LoyaltyHandlers {
    @JvmField val first: () -> Unit = {}
    @JvmField val second: (String) -> Unit = {}
    @JvmField val third: (String) -> Unit = {}
    @JvmField val fourth: (String) -> Unit = {}
    @JvmField val fifth: (String) -> Unit = {}
    @JvmField val sixth: (String) -> Unit = {}
    @JvmField val seventh: (Boolean) -> Unit = {}
    @JvmField val eighth: (String) -> Unit = {}
    @JvmField val ninth: (String) -> Unit = {}
    @JvmField val tenth: (String) -> Unit = {}
    @JvmField val eleventh: (Any?) -> Unit = {}
    @JvmField val twelfth: (String) -> Unit = {}
    @JvmField val thirteenth: (String) -> Unit = {}
    @JvmField val fourteenth: (Any?, Boolean) -> Unit = { _, _ -> }
}

object LoyaltyListeners {
    @JvmField val first: (Any?) -> Unit = {}
    @JvmField val second: (Int) -> Unit = {}
    @JvmField val third: (String) -> Unit = {}
    @JvmField val fourth: (String) -> Unit = {}
    @JvmField val fifth: (String) -> Unit = {}
}

object LoyaltyCallbacks {
    @JvmField val first: () -> Unit = {}
    @JvmField val second: (String) -> Unit = {}
    @JvmField val third: (String) -> Unit = {}
}

object LoyaltyAction {
    @JvmField val instance: (String, String) -> Unit = { _, _ -> }
}
