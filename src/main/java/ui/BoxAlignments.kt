package ui

import androidx.compose.ui.Alignment

/** A box child's horizontal place (at the box's top). */
object BoxAlignments {
    @JvmField val start: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.TopCenter
    @JvmField val end: Alignment = Alignment.TopEnd
}
