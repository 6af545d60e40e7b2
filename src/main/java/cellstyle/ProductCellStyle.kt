package cellstyle

/** The style a product cell is drawn in. */
typealias ProductCellStyle = com.dorravex.model.theme.VennStyles
