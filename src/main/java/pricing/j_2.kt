package pricing

/** The store config under the name the decompiled helpers give it. */
typealias j_2 = VennConfig
