package scroll

typealias Transition = androidx.compose.foundation.gestures.ScrollScope
