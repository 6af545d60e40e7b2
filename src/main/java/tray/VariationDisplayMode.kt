package tray

/** Where a variation option list is drawn: in the variation tray. */
enum class VariationDisplayMode {
    TRAY,
}
