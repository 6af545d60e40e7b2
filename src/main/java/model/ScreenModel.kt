package model

/** The model a [screen.ScreenHost] draws (each screen's own). */
interface ScreenModel
