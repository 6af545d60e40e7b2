/*
 * Holds Compose alignment constants as static fields, for callers that read them by field name.
 */
package ui

import androidx.compose.ui.Alignment

/** Alignments; rowVertical, rowAlignment, vertical and columnHorizontal are Row's and Column's defaults. */
object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    /**
     * rowVertical, rowAlignment and vertical all hold Alignment.Top, the same value as top, so
     * changing one of them leaves the others as they are.
     */
    @JvmField val rowVertical: Alignment.Vertical = Alignment.Top
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val vertical: Alignment.Vertical = Alignment.Top
}
