package w2

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under the lowered code's name. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
