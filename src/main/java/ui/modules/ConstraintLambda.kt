/*
 * Puts twelve shared behaviours behind one callable type, chosen by the index fixed at
 * construction. Index 0 builds an HTML stylesheet link tag from its input; every other index casts
 * the input to a ConstrainScope and links edges of that scope to its parent, in two cases also
 * setting wrap-content sizes. Callers reach them through the named companion instances.
 */
package ui.modules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ConstraintLambda(private val caseIndex: Int) {

    companion object {
        val stylesheetLinkBuilder = ConstraintLambda(0)
        val constrainTopBottom = ConstraintLambda(1)
        val constrainStartEnd = ConstraintLambda(2)
        val constrainEndStart = ConstraintLambda(3)
        val constrainBottomTop = ConstraintLambda(4)
        val constrainTopStart = ConstraintLambda(5)
        val constrainWrapTop = ConstraintLambda(6)
        val constrainWrapStart = ConstraintLambda(7)
        val constrainWrapBottom = ConstraintLambda(8)
        val constrainWrapEnd = ConstraintLambda(9)
        val constrainCentred = ConstraintLambda(10)
        val constrainFill = ConstraintLambda(11)
    }

    /**
     * Any index above 10, including the constrainFill instance at 11, falls to the else branch;
     * for indices 1 and up, an input that is not a ConstrainScope throws ClassCastException.
     */
    operator fun invoke(input: Any?): Any? = when (caseIndex) {

        // The input is inserted as given, so a.css yields <link rel="stylesheet" href="a.css">,
        // and a null input yields href="null".
        0 -> { "<link rel=\"stylesheet\" href=\"$input\">" }

        // Links all four edges to the parent, which centers the child both ways without setting
        // its size.
        1 -> with(input as ConstrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        2 -> with(input as ConstrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }

        3 -> with(input as ConstrainScope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        }

        4 -> with(input as ConstrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }

        5 -> with(input as ConstrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }

        // Indices 6 and 7 behave identically, linking all four edges just as index 1 does, only in
        // a different call order.
        6, 7 -> with(input as ConstrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }

        // Along with index 10, one of the two cases that also sets a size; here both dimensions
        // wrap content.
        8 -> with(input as ConstrainScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        9 -> with(input as ConstrainScope) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }

        10 -> with(input as ConstrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            width = Dimension.wrapContent
        }

        else -> with(input as ConstrainScope) {
            // Reached by index 11 and any other unlisted value; the result matches indices 1, 6
            // and 7.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            top.linkTo(parent.top)
        }
    }
}
