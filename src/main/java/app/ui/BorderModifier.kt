/*
 * Turns a nullable BorderStyle into a decorated Modifier, with the type code fixed at construction
 * choosing how. Type 0 passes withBorder a style that holds only the top edge. Type 1 chains the
 * four per-edge helpers. Any other type draws one uniform rounded border through library calls, or
 * returns the modifier untouched when the width is 0. The changed argument is never read.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.border.withBorder
import app.border.withBottomBorder
import app.border.withLeftBorder
import app.border.withRightBorder
import app.border.withTopBorder
import com.dorravex.model.theme.base.BorderStyle
import k0.*

/**
 * Composable `Modifier.() -> Modifier` lambdas that apply a [BorderStyle] to a modifier.
 */
class BorderModifierLambda(
    private val borderStyle: BorderStyle?,
    private val type: Int
) :
    Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {

        // Each branch runs inside its own replaceable group of the calling composition.
        val composerImpl = composer

        return when (type) {

            // A null borderStyle is allowed here and only leaves top null.
            0 -> {

                composerImpl.V(-1869036129)

                // Only the top edge is taken over; everything else keeps its default.
                val carouselStyle = BorderStyle(

                    top = borderStyle?.top

                )

                val result = composed.withBorder(carouselStyle)

                composerImpl.p(false)

                result

            }

            1 -> {

                composerImpl.V(85545395)

                // Needs a non-null borderStyle, else NullPointerException; each helper starts from
                // the original composed, and start feeds the left border while end feeds the
                // right.
                val result = composed

                    .then(composed.withTopBorder(borderStyle!!.top))

                    .then(composed.withBottomBorder(borderStyle.bottom))

                    .then(composed.withLeftBorder(borderStyle.start))

                    .then(composed.withRightBorder(borderStyle.end))

                composerImpl.p(false)

                result

            }

            else -> {

                composerImpl.V(120369332)

                val border = borderStyle!!

                // Width 0 skips drawing; for width 2 and cornerRadius 8 the call gets a 2f stroke
                // and 8f on all four corners.
                val result = if (border.width != 0) {

                    // -16777216 is 0xFF000000, opaque black.
                    val borderColor = E0.P_2.c(B.e_2.t(-16777216, border.color))

                    val cornerRadius = border.cornerRadius.toFloat()

                    B.e_2.r(

                        composed,

                        border.width.toFloat(),

                        borderColor,

                        V.i_2.c(

                            cornerRadius,

                            cornerRadius,

                            cornerRadius,

                            cornerRadius

                        )

                    )

                } else composed

                composerImpl.p(false)

                result

            }

        }

    }

}
