package app.compose

/** The restart lambdas' changed-flags update (the runtime's updateChangedFlags), as app.ui.productcell.ProductCellContent names it. */
object ComposeUtils {
    @JvmStatic
    fun changedFlags(flags: Int): Int = k0.d_2.c0(flags)
}
