package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import kotlinx.serialization.Serializable

/**
 * The store's look (InfoConfig.theme): app-wide colours, and per screen one theme for each style
 * (see VennStyles.getTheme).
 */
@Serializable
data class ThemeConfig(
    val loadingIndicatorColor: ColorConfig = colorFromHex("#000000"),
    val backgroundColor: ColorConfig? = null,
    val mainBackgroundColor: ColorConfig? = null,
    val shopNavTabBarFontColour: ColorConfig? = null,
    val shopNavTabBarSelectedBarColor: ColorConfig? = null,
    val loginBackgroundImageUrl: String? = null,
    val productCellGridTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
)
