package b0

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k0.Lowered

/** Material Scaffold. */
object Z1_2 {
    private val scaffold = Lowered("androidx.compose.material.ScaffoldKt", "Scaffold-27mzLpw")

    /** Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, ...). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function3<*, *, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Function3<*, *, *, *>?,
        drawerGesturesEnabled: Boolean,
        drawerShape: Shape?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        scaffold(
            modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
            floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
            drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
            backgroundColor, contentColor, content, composer, changed, changed1, defaults
        )
    }
}
