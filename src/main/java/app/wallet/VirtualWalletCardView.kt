package app.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.dorravex.model.vlayout.VVirtualWalletCard
import images.StyledImage
import runtime.callComposable

/**
 * The virtual wallet card module: the card image and its QR code, with [description] under them, or [emptyState]
 * when the card has no QR code; the card's options are asked for through [fetchOptions] when it is first shown.
 */
fun VirtualWalletCardView(
    modifier: Modifier, card: VVirtualWalletCard, description: String, emptyState: String,
    fetchOptions: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(card) { (fetchOptions as (Any?) -> Any?).invoke(card) }
    Column(modifier) {
        card.image?.url?.let { StyledImage(Modifier, it, card.image) }
        val qr = card.qrCode?.url
        if (qr != null) {
            StyledImage(Modifier, qr, card.qrCode)
            Text(description)
        } else {
            Text(emptyState)
        }
    }
}
