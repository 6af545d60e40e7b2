package zj

/** A structure's decoder. */
typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder
