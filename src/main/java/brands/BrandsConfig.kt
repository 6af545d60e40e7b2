package brands

/** The brands screen's theme, as the brand rows name it. */
typealias BrandsConfig = com.dorravex.model.theme.brands.BrandsTheme
