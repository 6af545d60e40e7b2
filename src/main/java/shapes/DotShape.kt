package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The round shape of the tab bar's indicator dot. */
val dotShape: Shape = CircleShape
