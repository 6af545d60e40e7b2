package qe

/** The app config holder (pricing.VennConfig) under its lowered name. */
typealias j_2 = pricing.VennConfig
