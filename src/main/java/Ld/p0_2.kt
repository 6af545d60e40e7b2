package Ld

import com.dorravex.model.config.Alignment

/** The compiled `when` table of the model's Alignment: each entry's case number, in declaration order from 1. */
object p0_2 {
    @JvmField
    val `$SwitchMap$com$dorravex$model$config$Alignment`: IntArray = IntArray(Alignment.entries.size) { it + 1 }
}
