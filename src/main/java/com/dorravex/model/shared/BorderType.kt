package com.dorravex.model.shared

/**
 * The border drawn around an option button: a plain box, or an underline under the button.
 */
enum class BorderType {
    Box,
    Underline,
}
