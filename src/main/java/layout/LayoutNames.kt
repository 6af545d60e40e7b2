package layout

typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
