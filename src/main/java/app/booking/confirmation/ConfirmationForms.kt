package app.booking.confirmation

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle

/*
 * The theme models under the parameter names the confirmation's product section builds them with.
 */

/** A text style: [fontFamily] is the style's font name, [uppercase] its capitalisation. */
fun TextStyle(fontFamily: String, fontSize: Int, color: String, uppercase: Boolean = false): TextStyle =
    TextStyle(fontStyle = fontFamily, fontSize = fontSize, textColor = color, capitalise = uppercase)

/** A label in [fontStyle], aligned by [alignment]. */
fun LabelTheme(fontStyle: TextStyle, alignment: LabelAlignment): LabelTheme =
    LabelTheme(textStyle = fontStyle, textAlignment = alignment)

/** A padding by its start, top, end and bottom sides. */
fun Padding(start: Int = 0, top: Int = 0, end: Int = 0, bottom: Int = 0): Padding =
    Padding(left = start, top = top, right = end, bottom = bottom)

/** An image [maxHeight] dp high times the config's height multiplier ([aspectHeight]); no height without one. */
fun ImageTheme(aspectHeight: Float, maxHeight: Int? = null): ImageTheme =
    ImageTheme(aspectHeight = aspectHeight, heightMultiplier = aspectHeight, heightDp = maxHeight)
