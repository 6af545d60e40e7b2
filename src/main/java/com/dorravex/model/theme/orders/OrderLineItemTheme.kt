package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable
import unnamed.FooterRowTheme

/**
 * The status row of an order line in one shipment status: title, icon and label, progress image,
 * shipment label with the track button, and the estimated delivery line.
 */
@Serializable
data class OrderLineItemTheme(
    val statusTitleLabel: LabelTheme? = null,
    val statusImage: ImageTheme? = null,
    val statusLabel: LabelTheme? = null,
    val progressBarImage: ImageTheme? = null,
    val shipmentLabel: LabelTheme? = null,
    val trackOrderButton: LabelTheme? = null,
    val etaTVLabel: FooterRowTheme? = null,
)
