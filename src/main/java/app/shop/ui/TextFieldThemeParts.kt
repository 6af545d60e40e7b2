package app.shop.ui

import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme

/** A text field's background, its normal (enabled) state's. */
val TextFieldTheme.backgroundColor: String? get() = enabled?.backgroundColor

/** A text field's inner padding, its normal (enabled) state's. */
val TextFieldTheme.padding: Padding? get() = enabled?.padding
