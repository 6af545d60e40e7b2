package app.styles

import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.VennConfig

/** The style of the store's grid product cells (the key of the theme's productCellGridTheme). */
fun cellKey(vennConfig: VennConfig): VennStyles = VennStyles.getStyle(vennConfig.config(), ScreenConfigurations.ProductGridCell)
