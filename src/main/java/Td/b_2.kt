package Td

import androidx.compose.runtime.Composer

/** The product page's related products list's empty content: the plain empty state. */
object b_2 {
    @JvmField
    val a: Function2<Composer, Int, Unit> = { composer, changed -> app.ui.utils.EmptyState(composer, changed) }
}
