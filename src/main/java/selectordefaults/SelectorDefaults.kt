package selectordefaults

import com.dorravex.model.vlayout.VSingleGalveNor

/** The variation selector's look when a module gives none. */
object SelectorDefaults {
    @JvmField
    val singleVariation = VSingleGalveNor()
}
