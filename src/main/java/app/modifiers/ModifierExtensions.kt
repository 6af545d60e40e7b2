package app.modifiers

/** The theme padding modifier, as the lowered brand rows name its holder. */
typealias ModifierExtensions = modifiers.PaddingModifiers
