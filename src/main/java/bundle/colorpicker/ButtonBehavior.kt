package bundle.colorpicker

/** What the bundle picker's main button does: for now, pick the colour shown. */
enum class ButtonBehavior {
    SELECT_COLOR,
}
