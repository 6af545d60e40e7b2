package layout

/* The row's and column's measure policies, and a BoxWithConstraints' scope, under the names LazyItemLambda gives them. */
typealias ColumnPolicy = ColumnLayout
typealias RowPolicy = RowLayout
