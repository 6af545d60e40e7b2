package z8

import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment

/** A rounded corner (corner family 0); the argument is the merged class's kind. */
@Suppress("UNUSED_PARAMETER")
fun i_2(kind: Int): CornerTreatment = RoundedCornerTreatment()

/** A cut corner (corner family 1). */
@Suppress("UNUSED_PARAMETER")
fun d_2(kind: Int): CornerTreatment = CutCornerTreatment()
