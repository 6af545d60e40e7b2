package com.dorravex.model.theme

/**
 * A screen's chosen style and its theme (null when the config has no theme for that style).
 */
data class ThemeStyle<T>(
    val style: VennStyles,
    val theme: T?,
)
