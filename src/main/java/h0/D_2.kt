/*
 * Exposes Material3's Scaffold to callers that pass composable slots as untyped lambdas, plus an
 * explicit composer and change mask: D_2.b forwards its arguments through scaffoldLayout to
 * ScaffoldLayout, which builds the Scaffold.
 */
@file:JvmName("ScaffoldLayouts")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import k0.Lowered
import androidx.compose.runtime.internal.ComposableLambda

/** Material3's scaffold layout, in the form the lowered restart lambdas call it (`h0.D_2.b`). */
object D_2 {
    /**
     * Built from this file's JVM class name, set above, and the name of ScaffoldLayout below, so
     * the pair refers to that function.
     */
    private val scaffoldLayout = Lowered("h0.ScaffoldLayouts", "ScaffoldLayout")

    /** The scaffold with the FAB at [fabPosition] (FabPosition's value); the slots are composable lambdas. */
    @JvmStatic
    fun b(
        fabPosition: Int,
        topBar: Function2<*, *, *>,
        content: ComposableLambda,
        snackbar: Function2<*, *, *>,
        fab: Function2<*, *, *>,
        contentWindowInsets: WindowInsets,
        bottomBar: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        // Arguments go in ScaffoldLayout's parameter order, with composer and changed last.
        scaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, composer, changed)
    }
}

/**
 * The Int fab position is wrapped as a FabPosition, and snackbar fills the Scaffold's snackbarHost
 * slot.
 */
@Composable
internal fun ScaffoldLayout(
    fabPosition: Int,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbar: @Composable () -> Unit,
    fab: @Composable () -> Unit,
    contentWindowInsets: WindowInsets,
    bottomBar: @Composable () -> Unit,
) = Scaffold(
    topBar = topBar,
    bottomBar = bottomBar,
    snackbarHost = snackbar,
    floatingActionButton = fab,
    floatingActionButtonPosition = FabPosition(fabPosition),
    contentWindowInsets = contentWindowInsets,
    content = content,
)
