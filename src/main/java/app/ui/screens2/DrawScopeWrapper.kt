package app.ui.screens2

/** The draw scope of a draw modifier, which draws the content itself. */
typealias DrawScopeWrapper = androidx.compose.ui.graphics.drawscope.ContentDrawScope
