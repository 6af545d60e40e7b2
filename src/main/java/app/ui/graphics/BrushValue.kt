package app.ui.graphics

/** A brush, as MultiLambda kind 7 names it. */
typealias BrushValue = androidx.compose.ui.graphics.Brush
