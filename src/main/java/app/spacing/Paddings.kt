package app.spacing

/** Theme paddings as modifiers. */
typealias Paddings = modifiers.PaddingModifiers
