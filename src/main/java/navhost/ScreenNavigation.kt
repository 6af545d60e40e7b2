package navhost

/** The navigation a [screen.ScreenHost] moves through (each screen's own). */
interface ScreenNavigation
