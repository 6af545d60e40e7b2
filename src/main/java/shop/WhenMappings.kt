package shop

/** The label composables' `when` switch maps, as the top bar's alignment reads them. */
typealias WhenMappings = ce.u_2
