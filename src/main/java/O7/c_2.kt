package O7

/** Material's corner treatment (what a shape's corner family builds). */
typealias c_2 = com.google.android.material.shape.CornerTreatment
