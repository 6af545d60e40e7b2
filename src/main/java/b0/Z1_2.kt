/*
 * Forwards Material's Scaffold and its inner layout through two Lowered handles, each built from a
 * class name and a method name in ScaffoldKt. [a] and [c] take every argument, including the
 * composer and the change and default masks, and pass them on in the same order. Colours arrive as
 * packed Long values, and the slot contents arrive as untyped function objects.
 */
package b0

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k0.Lowered

/** Material Scaffold. */
object Z1_2 {
    /**
     * The method name must match the library's name exactly, including the part after the hyphen.
     */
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
        // The handle is called with a's parameters in declaration order. Null slots pass through
        // as null.
        scaffold(
            modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
            floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
            drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
            backgroundColor, contentColor, content, composer, changed, changed1, defaults
        )
    }

    /**
     * The backslash escapes the dollar sign, so the string holds a literal "$" and does not start
     * a string template.
     */
    private val scaffoldLayout = Lowered("androidx.compose.material.ScaffoldKt", "access\$ScaffoldLayout-i1QSOvI")

    /** The Scaffold's layout: ScaffoldLayout(isFabDocked, fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar). */
    @JvmStatic
    fun c(
        isFabDocked: Boolean,
        fabPosition: Int,
        topBar: Function2<*, *, *>,
        content: Function3<*, *, *, *>,
        snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets,
        bottomBar: Function2<*, *, *>,
        composer: Composer,
        changed: Int
    ) {
        // Unlike in [a], every slot here is non-null and there is no defaults mask. Only one
        // change mask follows the composer.
        scaffoldLayout(isFabDocked, fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, composer, changed)
    }
}
