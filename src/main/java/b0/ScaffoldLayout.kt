package b0

import A3.e_2
import androidx.compose.ui.layout.Placeable

/** The scaffold's slots, the keys of its subcompositions (app.gallery.ProductScaffoldLambda kind 1). */
enum class a2_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }

/**
 * The scaffold's placement block: the content under the top bar, the top bar at the top, the snackbar
 * [snackbarOffsetFromBottom] above the bottom, the bottom bar at the bottom and the FAB at its left edge,
 * [fabOffsetFromBottom] above the bottom.
 */
class Y1_2(
    private val mainContent: List<Placeable>,
    private val topBar: List<Placeable>,
    private val snackbar: List<Placeable>,
    private val bottomBar: List<Placeable>,
    private val fab: List<Placeable>,
    private val topBarHeight: Int,
    private val height: Int,
    private val snackbarOffsetFromBottom: Int,
    private val bottomBarHeight: Int?,
    private val fabPlacement: e_2?,
    private val fabOffsetFromBottom: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        mainContent.forEach { it.place(0, topBarHeight) }
        topBar.forEach { it.place(0, 0) }
        snackbar.forEach { it.place(0, height - snackbarOffsetFromBottom) }
        bottomBar.forEach { it.place(0, height - (bottomBarHeight ?: 0)) }
        if (fabPlacement != null) fab.forEach { it.place(fabPlacement.a, height - (fabOffsetFromBottom ?: 0)) }
    }
}
