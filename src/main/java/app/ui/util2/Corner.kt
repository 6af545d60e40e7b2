package app.ui.util2

import androidx.compose.ui.Modifier
import com.dorravex.model.config.CornerRadius

/** A bottom sheet's top corners, as the lowered filter sheet calls them: [topCornerShape]. */
fun corner(radius: CornerRadius?): Modifier = topCornerShape(radius)
