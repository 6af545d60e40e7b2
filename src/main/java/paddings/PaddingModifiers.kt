package paddings

/** The theme padding modifiers under the name a hub imports. */
typealias PaddingModifiers = modifiers.PaddingModifiers
