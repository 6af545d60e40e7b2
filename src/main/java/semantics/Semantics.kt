package semantics

/** Modifier.semantics. */
typealias Semantics = SemanticsModifiers
