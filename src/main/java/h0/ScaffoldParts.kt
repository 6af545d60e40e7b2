package h0

import A3.e_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** The scaffold's slots, the keys of its subcompositions (the same enum as material's scaffold). */
typealias E_2 = b0.a2_2

private val fabSpacing = Class.forName("androidx.compose.material3.ScaffoldKt").getMethod("access\$getFabSpacing\$p")

/** Material3's FAB spacing (dp), read from the scaffold. */
val D_2.a: Float get() = fabSpacing.invoke(null) as Float

/**
 * Material3's scaffold placement block (app.blog.bottomsheet.ComposeSlotLambda's measuring branch): the content
 * and the top bar at the top, the snackbar centred over the insets' left edge [snackbarOffset] above the bottom, the
 * bottom bar at the bottom and the FAB at its left edge, [fabOffsetFromBottom] above the bottom.
 */
class C_2(
    private val body: List<Placeable>,
    private val topBar: List<Placeable>,
    private val snackbar: List<Placeable>,
    private val bottomBar: List<Placeable>,
    private val fabPlacement: e_2?,
    private val layoutWidth: Int,
    private val snackbarWidth: Int,
    private val insets: WindowInsets,
    private val measureScope: SubcomposeMeasureScope,
    private val layoutHeight: Int,
    private val snackbarOffset: Int,
    private val bottomBarHeight: Int?,
    private val fab: List<Placeable>,
    private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        body.forEach { it.place(0, 0) }
        topBar.forEach { it.place(0, 0) }
        val snackbarLeft = (layoutWidth - snackbarWidth) / 2 + insets.getLeft(measureScope, measureScope.layoutDirection)
        snackbar.forEach { it.place(snackbarLeft, layoutHeight - snackbarOffset) }
        bottomBar.forEach { it.place(0, layoutHeight - (bottomBarHeight ?: 0)) }
        if (fabPlacement != null) fab.forEach { it.place(fabPlacement.a, layoutHeight - (fabOffsetFromBottom ?: 0)) }
    }
}
