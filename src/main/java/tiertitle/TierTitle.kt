package tiertitle

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import components.ThemedText
import runtime.callComposable

/** Written gap (in no file): the loyalty tier title, as the lowered loyalty screens restart it. */
object TierTitle {
    /** The welcome line with the customer's first name, then the tier label and the tier's name. */
    @JvmStatic
    fun tierTitle(modifier: Modifier?, title: VLoyaltyTierTitle?, customer: Customer?, tier: LoyaltyTierSummary?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column(modifier ?: Modifier) {
                ThemedText(Modifier, listOfNotNull(title?.welcomeLabel?.text, customer?.firstName).joinToString(" "), title?.welcomeLabel)
                ThemedText(Modifier, title?.tierLabel?.text.orEmpty(), title?.tierLabel)
                ThemedText(Modifier, tier?.tierName.orEmpty(), title?.tierValueLabel)
            }
        }
}
