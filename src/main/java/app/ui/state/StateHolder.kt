package app.ui.state

/** The saveable state holder a nav host keeps its entries' saved state in (compose-runtime-saveable's own type). */
typealias StateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
