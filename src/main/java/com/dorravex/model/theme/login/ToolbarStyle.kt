package com.dorravex.model.theme.login

/**
 * Which toolbar a screen opened from a link gets (Bundle argument BUNDLE_TOOLBAR_TYPE).
 */
enum class ToolbarStyle {
    NoToolbar,
    BackButton,
    WithBasket,
    WithoutBasket,
}
