/*
 * One callback type whose modeSelector decides both what layoutCoordinates holds and what invoke
 * must receive. The two constructors fill the same four fields, and the second takes a Placeable
 * directly. In placement modes, extraParam and start act as a position or as an available width
 * and height. In the path mode they are global text start and end offsets, and invoke gets a
 * ParagraphInfo instead of a PlacementScope. An argument of the wrong type for the mode fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login.screen

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.math.roundToInt

// Modes 0-4 place a Placeable; any other mode adds a paragraph's selection path to an AndroidPath.
class LayoutDrawAction : (Any?) -> Unit {
    val modeSelector: Int
    val layoutCoordinates: Any?
    val extraParam: Int
    val start: Int

    constructor(extraParam: Int, start: Int, modeSelector: Int, layoutCoordinates: Any?) {
        this.modeSelector = modeSelector
        this.layoutCoordinates = layoutCoordinates
        this.extraParam = extraParam
        this.start = start
    }

    constructor(extraParam: Int, placeable: Placeable, start: Int, modeSelector: Int) {
        this.modeSelector = modeSelector
        this.extraParam = extraParam
        this.layoutCoordinates = placeable
        this.start = start
    }

    override fun invoke(p1: Any?) {
        when (modeSelector) {
            // placeRelative mirrors x in right-to-left layouts, whereas mode 1 uses place, which
            // keeps x as given.
            0 -> with(p1 as Placeable.PlacementScope) {
                (layoutCoordinates as Placeable).placeRelative(extraParam, start)
            }

            1 -> with(p1 as Placeable.PlacementScope) {
                (layoutCoordinates as Placeable).place(extraParam, start)
            }

            2 -> with(p1 as Placeable.PlacementScope) {
                // Both values are negated, so fields (10, 20) place the placeable at (-10, -20),
                // shifting it up and left.
                val x = -extraParam
                val y = -start
                (layoutCoordinates as Placeable).place(x, y)
            }

            3, 4 -> with(p1 as Placeable.PlacementScope) {
                // Centers the placeable inside the available size.
                val placeable = layoutCoordinates as Placeable
                // For an available width of 100 and a placeable width of 41, the offset is 59 /
                // 2.0 = 29.5, rounded to 30. A placeable larger than the space gets a negative
                // offset.
                placeable.place(
                    ((extraParam - placeable.width) / 2.0f).roundToInt(),
                    ((start - placeable.height) / 2.0f).roundToInt()
                )
            }

            else -> {
                val info = p1 as ParagraphInfo
                val paragraph = info.paragraph as AndroidParagraph
                // Converts document-wide offsets into offsets within this paragraph, which the
                // bounds check and the selection path then use.
                val localStart = info.toLocalIndex(extraParam)
                val localEnd = info.toLocalIndex(start)
                val text = paragraph.charSequence
                require(localStart >= 0 && localStart <= localEnd && localEnd <= text.length) {
                    "start($localStart) or end($localEnd) is out of range [0..${text.length}], or start > end!"
                }

                val path = Path()
                val textLayout = paragraph.layout
                textLayout.layout.getSelectionPath(localStart, localEnd, path)
                val topPadding = textLayout.topPadding
                // Shifts the outline down by the layout's top padding so it lines up with the
                // drawn text. A zero padding or an empty path needs no shift.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0.0f, topPadding.toFloat())
                }

                // Moves paragraph-local coordinates into whole-text coordinates. With a paragraph
                // top of 120, a selection at y = 5 ends up at y = 125.
                val offset = Offset(0.0f, info.top)
                val matrix = Matrix()
                matrix.setTranslate(offset.x, offset.y)
                path.transform(matrix)
                (layoutCoordinates as AndroidPath).internalPath.addPath(
                    path,
                    Offset.Zero.x,
                    Offset.Zero.y
                )
            }
        }
    }
}
