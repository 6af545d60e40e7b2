package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the delivery date info: image, title, the date (a pattern), the info text
 * and the background colour.
 */
@Serializable
data class VDeliveryDateInfo(
    val image: ImageTheme? = null,
    val titleLabel: LabelTheme? = null,
    val titleValueLabel: LabelTheme? = null,
    val infoLabel: LabelTheme? = null,
    val backgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
