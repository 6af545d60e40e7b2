package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * Attributes of the product tags module.
 */
@Serializable
class VProductTags(
    /** The module's background. */
    val backgroundColor: ColorConfig? = null,
    /** The space below each tag, in dp. */
    val tagPadding: Float = 0f,
    /** Whether the share button shows at the top end. */
    val displayShareButton: Boolean? = null,
    /** Where the tag column sits. */
    val alignment: Alignment? = null,
) : VLayoutItemAttributes()
