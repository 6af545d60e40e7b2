package discover.cell

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.border.withBorder
import com.dorravex.model.theme.base.BorderStyle
import common.parseColorOrDefault

/** A category cell's themed background colour (none when unset) inside its themed border. */
fun Modifier.withBackground(background: String?, borderStyle: BorderStyle?): Modifier =
    (if (background == null) this else background(Color(parseColorOrDefault(0, background)))).withBorder(borderStyle)

/** A category cell's themed background colour (none when unset) in shape. */
fun Modifier.withBackground(background: String?, shape: Shape): Modifier =
    android.support.v4.media.session.b_2.o(this, background, shape)

/** A category cell's themed elevation, as a shadow in shape (a rectangle when null); 0 draws none. */
fun Modifier.withShadow(elevation: Int, shape: Shape?): Modifier =
    if (elevation == 0) this else shadow(elevation.dp, shape ?: RectangleShape)
