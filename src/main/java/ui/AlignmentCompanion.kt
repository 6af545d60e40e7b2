package ui

import androidx.compose.ui.Alignment

/** Alignments under the names a lowered file gives them. */
object AlignmentCompanion {
    @JvmField val startHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topVertical: Alignment.Vertical = Alignment.Top
}
