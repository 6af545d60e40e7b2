package Bj

/** An okio source, as the lowered files name it. */
typealias c_2 = okio.Source
