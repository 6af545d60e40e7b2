package modifiers

/** PaddingModifiers under the name the lowered forms import. */
typealias PaddingModifier = PaddingModifiers
