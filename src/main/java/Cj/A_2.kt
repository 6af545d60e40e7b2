package Cj

/** An encoder. */
typealias A_2 = kotlinx.serialization.encoding.Encoder
