package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of the virtual wallet card: image, QR code look and button padding.
 */
@Serializable
data class VVirtualWalletCard(
    val image: ImageTheme? = null,
    val qrCode: ImageTheme? = null,
    val buttonPaddingStyle: Padding? = null,
) : VLayoutItemAttributes()
