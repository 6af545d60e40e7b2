@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feature.screens

/** A dialog destination's content (navigation-compose keeps it internal). */
val I3.m.j: Function3<H3.m, androidx.compose.runtime.Composer, Int, Unit>
    get() = this.content as Function3<H3.m, androidx.compose.runtime.Composer, Int, Unit>

/** A composable destination's content (navigation-compose keeps it internal). */
val I3.h_2.i: Function4<G.k_2, H3.m, androidx.compose.runtime.Composer, Int, Unit>
    get() = this.content as Function4<G.k_2, H3.m, androidx.compose.runtime.Composer, Int, Unit>

/** Constraints with the given minimums and no maximums (the defaults that [mask] marks). */
fun io.sentry.config.a_2.b(minWidth: Int, minHeight: Int, mask: Int): Long =
    androidx.compose.ui.unit.Constraints(minWidth = if (mask and 1 != 0) 0 else minWidth, minHeight = if (mask and 4 != 0) 0 else minHeight).value
