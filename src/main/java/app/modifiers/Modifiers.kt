package app.modifiers

/** The conditional composed modifiers (conditional(modifier, condition, otherwise, block)). */
typealias Modifiers = components.AddToBasketButton
