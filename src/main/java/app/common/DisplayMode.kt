package app.common

/**
 * A screen's display mode, as LoginSwitchMaps sizes its table by it: NORMAL at ordinal 0 and one more
 * constant at ordinal 1, whose name the first commit does not show.
 */
enum class DisplayMode {
    NORMAL,
    OTHER,
}
