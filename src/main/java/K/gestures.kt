package K

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation

typealias w0_2 = Orientation
typealias s0_2 = FlingBehavior
