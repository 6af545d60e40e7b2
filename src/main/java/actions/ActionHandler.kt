package actions

/** The button linker (opens a button's link), under the name the module lambdas give it. */
typealias ActionHandler = pricing.ButtonLinker
