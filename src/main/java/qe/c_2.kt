package qe

/** The button linker (opens a configured link) under its lowered name. */
typealias c_2 = pricing.ButtonLinker
