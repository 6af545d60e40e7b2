package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of the product note field module: the field's background, text, border and hint, and the title above it
 * (as ui.modules.ProductNoteSection reads them).
 */
@Serializable
data class VProductNote(
    val padding: Padding? = null,
    val backgroundColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val fontColor: ColorConfig? = null,
    val borderWidth: Float? = null,
    val borderColor: ColorConfig? = null,
    val borderRadius: Int? = null,
    val hintText: String? = null,
    val titleText: String? = null,
    val titleFontType: String? = null,
    val titleFontSize: Int? = null,
    val titleFontColor: ColorConfig? = null,
) : VLayoutItemAttributes()
