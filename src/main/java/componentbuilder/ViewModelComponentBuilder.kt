package componentbuilder

/** The builder of one view model's component (its app component and retained scope). */
typealias ViewModelComponentBuilder = app.core2.ViewModelCBuilder
