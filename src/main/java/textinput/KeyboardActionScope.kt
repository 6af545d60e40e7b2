package textinput

/** A keyboard action's scope under the name the lowered search field uses. */
typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope
