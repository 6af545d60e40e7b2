package kd

/** The button linker under the name the lowered link handlers use. */
typealias h_2 = pricing.ButtonLinker
