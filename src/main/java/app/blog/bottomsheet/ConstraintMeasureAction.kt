package app.blog.bottomsheet

/** The inline constraint layout's measure policy ([SheetMeasurePolicy]) under the name cell6's ProductCell builds it by. */
typealias ConstraintMeasureAction = SheetMeasurePolicy
