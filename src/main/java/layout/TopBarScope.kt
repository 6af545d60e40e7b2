package layout

/** The row a top bar lays its action slot out in. */
typealias TopBarScope = androidx.compose.foundation.layout.RowScope
