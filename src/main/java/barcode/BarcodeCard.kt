package barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import components.ThemedText
import loyalty.LoyaltyState
import runtime.callComposable

/** Written gap (in no file): the loyalty barcode card, as the lowered loyalty screens restart it. */
object BarcodeCard {
    /** The card's points title and value, then its id title and the customer's card id. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun barcodeCard(modifier: Modifier?, card: VLoyaltyBarcodeCard?, state: LoyaltyState?, width: Int?, composer: Composer?, changed: Int) =
        callComposable(composer!!, changed) {
            Column(modifier ?: Modifier) {
                ThemedText(Modifier, card?.pointsTitleLabel?.text.orEmpty(), card?.pointsTitleLabel)
                ThemedText(Modifier, (state?.points ?: 0).toString(), card?.pointsValueLabel)
                ThemedText(Modifier, card?.idTitleLabel?.text.orEmpty(), card?.idTitleLabel)
                ThemedText(Modifier, state?.cardId.orEmpty(), card?.idValueLabel)
            }
        }
}
