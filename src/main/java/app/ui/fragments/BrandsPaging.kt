package app.ui.fragments

/**
 * Display style a brands or shop screen is opened with; passed by name in fragment arguments.
 */
enum class BrandsPaging {
    DEFAULT,
    DEBUG,
    FILTER_OPTIONS,
    BASKET_COUNT,
    BRAND,
    SearchBar,
    UppercaseTitle,
    BackButtonLowercaseTitle,
    LoadingBrands,
}
