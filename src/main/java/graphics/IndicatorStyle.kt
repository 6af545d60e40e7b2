package graphics

import androidx.compose.ui.graphics.Shape

/** The shape of a page indicator's dots (indicators.PageIndicator). */
typealias IndicatorStyle = Shape
