package app.ui.constraint

/** The inline constraint layout's measure policy, remeasure toggle and semantics, under the names the cells import. */
typealias ConstraintMeasurePolicy = app.blog.bottomsheet.SheetMeasurePolicy
typealias HelpersChangedCallback = app.blog.bottomsheet.ToggleStateAction
typealias MeasurerSemantics = app.blog.bottomsheet.ConstraintBinderAction
