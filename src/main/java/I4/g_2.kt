package I4

/** coil's scale (fill or fit) under its lowered name. */
typealias g_2 = coil.size.Scale

/** coil's size. */
typealias h_2 = coil.size.Size
