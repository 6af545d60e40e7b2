package app.compose.lazy

/** A lazy column's list scope, whose static addItem the lowered item builders call (app.lists.LazyColumnScope). */
typealias LazyScope = app.lists.LazyColumnScope
