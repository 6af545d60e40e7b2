/*
 * Acts, depending on which constructor ran, as the restart lambda of a pager content composable,
 * the restart lambda of a product cell, or the subcompose measure policy of a scaffold. Each
 * constructor writes its arguments into the same generic fields, and the kind it sets decides how
 * invoke casts them back. For kinds 0 and 2, p1 is a Composer and the composable runs again with
 * the stored arguments. For kind 1, p1 and p2 are a SubcomposeMeasureScope and Constraints. The
 * slots are subcomposed and measured in a fixed order, and the layout it returns places them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gallery

import A3.e_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import b0.Y1_2
import b0.Z1_2
import b0.a2_2
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VGallery
import product.ProductCell
import scaffold.ScaffoldLambda
import scaffoldcontent.MainContentLambda
import zoom.pagerContent

/**
 * The fields are shared slots, so a field's type and meaning depend on kind. An invoke with the
 * wrong kind for the stored values fails at its first cast.
 */
class ProductScaffoldLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 means pager content, 1 means scaffold measurement, and 2 (the else branch) means product
     * cell.
     */
    val kind: Int
    /**
     * Holds the Modifier for kinds 0 and 2, and the top bar composable for kind 1.
     */
    val primary: Any?
    val state: Any?
    val options: Any?
    val enabled: Boolean
    /**
     * Holds the product cell theme, the gallery, or the bottom bar composable, depending on kind.
     */
    val content: Any?
    val onClick: Function<*>
    /**
     * Holds the second product callback, the pager's page content, or the snackbar composable.
     */
    val callback: Function<*>
    /**
     * Holds the caller's changed flags for kinds 0 and 2, and the FAB position code for kind 1.
     */
    val flags: Int

    constructor(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        enabled: Boolean,
        theme: ProductCellTheme,
        onClick: Function1<*, *>,
        callback: Function1<*, *>,
        flags: Int,
    ) {
        // Kind 2 is not matched by any explicit case in invoke, so it reaches the else branch.
        kind = 2
        primary = modifier
        this.state = state
        this.options = options
        this.enabled = enabled
        content = theme
        this.onClick = onClick
        this.callback = callback
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        pagerState: PagerState,
        state: ProductState,
        gallery: VGallery,
        onClick: Function1<*, *>,
        pageContent: ComposableLambda,
        flags: Int,
    ) {
        kind = 0
        primary = modifier
        this.enabled = enabled
        // The pager state goes into the options slot, which is where the kind 0 branch casts it
        // back from.
        options = pagerState
        this.state = state
        content = gallery
        this.onClick = onClick
        callback = pageContent
        this.flags = flags
    }

    constructor(
        topBar: Function2<*, *, *>,
        snackbar: ComposableLambda,
        fab: Function2<*, *, *>,
        fabPosition: Int,
        isFabDocked: Boolean,
        contentWindowInsets: WindowInsets,
        bottomBar: Function2<*, *, *>,
        mainContent: ComposableLambda,
    ) {
        // This constructor gives several fields another meaning: flags holds the FAB position,
        // enabled holds the docked flag, state holds the insets and onClick holds the main
        // content.
        kind = 1
        primary = topBar
        callback = snackbar
        options = fab
        flags = fabPosition
        enabled = isFabDocked
        state = contentWindowInsets
        content = bottomBar
        onClick = mainContent
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Sets bit 0 of the stored changed flags, the force bit in Compose's encoding, so
                // the restarted call recomposes instead of skipping.
                pagerContent(
                    primary as Modifier,
                    enabled,
                    options as PagerState,
                    state as ProductState,
                    content as VGallery,
                    onClick as Function1<Any?, Unit>,
                    callback as ComposableLambda,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                return Unit
            }
            1 -> {
                // Scaffold measurement: top bar, snackbar, FAB, bottom bar, then the main content.
                val subcompose = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val width = constraints.maxWidth
                val height = constraints.maxHeight
                // Zero minimums let each slot measure smaller than the scaffold, while the
                // maximums stay at the full size.
                val innerConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                val topBarPlaceable = subcompose
                    .subcompose(a2_2.TopBar, primary as @Composable () -> Unit)
                    .map { it.measure(innerConstraints) }
                // Takes the tallest top bar placeable, or 0 when the top bar emits nothing.
                val topBarHeight = topBarPlaceable.maxByOrNull { it.height }?.height ?: 0

                val snackbarMeasurables = subcompose.subcompose(a2_2.Snackbar, callback as @Composable () -> Unit)
                val insets = state as WindowInsets
                val snackbarPlaceable = snackbarMeasurables
                    .map {
                        // The negative offsets shrink the maximum width by the left and right
                        // insets and the maximum height by the bottom inset. For example, a bottom
                        // inset of 48 px on a 2000 px maximum height leaves 1952 px.
                        it.measure(
                            innerConstraints.offset(
                                -insets.getLeft(subcompose, subcompose.layoutDirection) -
                                        insets.getRight(subcompose, subcompose.layoutDirection),
                                -insets.getBottom(subcompose),
                            )
                        )
                    }
                val snackbarHeight = snackbarPlaceable.maxByOrNull { it.height }?.height ?: 0

                val fabPlaceable = subcompose
                    .subcompose(a2_2.Fab, options as @Composable () -> Unit)
                    .map { measurable ->
                        measurable.measure(
                            innerConstraints.offset(
                                -insets.getLeft(subcompose, subcompose.layoutDirection) -
                                        insets.getRight(subcompose, subcompose.layoutDirection),
                                -insets.getBottom(subcompose),
                            )
                        )
                    }

                // Stays null when there is no FAB or its measured size is zero. A null value means
                // later steps leave the FAB out of the offset sums.
                var fabPlacement: e_2? = null
                if (fabPlaceable.isNotEmpty()) {
                    val fabWidth = fabPlaceable.maxByOrNull { it.width }?.width ?: 0
                    val fabHeight = fabPlaceable.maxByOrNull { it.height }?.height ?: 0

                    if (fabWidth != 0 && fabHeight != 0) {
                        // 0 places the FAB at the start, 2 at the end, anything else centers it.
                        val xCoord = if (flags == 0) {
                            // Worked example for the start position in RTL: with width 1080, a
                            // margin that rounds to 48 px and a fabWidth of 168, x is 1080 - 48 -
                            // 168 = 864.
                            if (subcompose.layoutDirection == LayoutDirection.Ltr) {
                                subcompose.roundToPx(Z1_2.b)
                            } else {
                                width - subcompose.roundToPx(Z1_2.b) - fabWidth
                            }
                        } else if (flags != 2) {
                            (width - fabWidth) / 2
                        } else if (subcompose.layoutDirection != LayoutDirection.Ltr) {
                            subcompose.roundToPx(Z1_2.b)
                        } else {
                            width - subcompose.roundToPx(Z1_2.b) - fabWidth
                        }

                        fabPlacement = e_2(xCoord, fabHeight, 5)
                    }
                }

                // The bottom bar is wrapped together with fabPlacement, so it is composed only
                // after the FAB's position is known.
                val bottomBarPlaceable = subcompose
                    .subcompose(
                        a2_2.BottomBar,
                        composableLambdaInstance(
                            424088350,
                            true,
                            ScaffoldLambda(9, fabPlacement, content as Function2<*, *, *>),
                        ) as @Composable () -> Unit,
                    )
                    .map { it.measure(innerConstraints) }
                // Null, rather than 0, when the bottom bar emits nothing. The FAB and snackbar
                // offsets below choose their case based on this null.
                val bottomBarHeight = bottomBarPlaceable.maxByOrNull { it.height }?.height

                // With no bottom bar, the FAB sits a margin plus the bottom inset above the edge.
                // When docked (enabled), it sits at bottomBarHeight plus half of fabPlacement.c,
                // so it straddles the bar. Otherwise, it sits fully above the bar with a margin
                // added.
                val fabOffsetFromBottom = if (fabPlacement != null) {
                    if (bottomBarHeight == null) {
                        subcompose.roundToPx(Z1_2.b) + fabPlacement.c + insets.getBottom(subcompose)
                    } else {
                        if (enabled) {
                            bottomBarHeight + fabPlacement.c / 2
                        } else {
                            bottomBarHeight + fabPlacement.c + subcompose.roundToPx(Z1_2.b)
                        }
                    }
                } else {
                    null
                }

                // The snackbar stacks above the FAB offset if there is one, else above the bottom
                // bar, else above the bottom inset. For example, a snackbar height of 120 with no
                // FAB and a bar height of 168 gives 288. With no snackbar, the offset is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight +
                            (fabOffsetFromBottom ?: bottomBarHeight ?: insets.getBottom(subcompose))
                } else {
                    0
                }

                // The main content's maximum height excludes only the top bar. The bottom bar's
                // height is passed to MainContentLambda instead of being subtracted here.
                val bodyContentHeight = height - topBarHeight

                // The main content is subcomposed last because its lambda takes the already
                // measured top and bottom bar placeables.
                val mainContentPlaceable = subcompose
                    .subcompose(
                        a2_2.MainContent,
                        composableLambdaInstance(
                            -570781649,
                            true,
                            MainContentLambda(
                                state,
                                subcompose,
                                topBarPlaceable,
                                bottomBarPlaceable,
                                bottomBarHeight,
                                onClick as ComposableLambda,
                                5,
                            ),
                        ) as @Composable () -> Unit,
                    )
                    .map { it.measure(innerConstraints.copy(maxHeight = bodyContentHeight)) }

                // The layout takes the full maximum size. Y1_2 receives every placeable list
                // together with the computed heights and offsets to place them.
                return subcompose.layout(
                    width,
                    height,
                    placementBlock = Y1_2(
                        mainContentPlaceable,
                        topBarPlaceable,
                        snackbarPlaceable,
                        bottomBarPlaceable,
                        fabPlaceable,
                        topBarHeight,
                        height,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlacement,
                        fabOffsetFromBottom,
                    ),
                )
            }

            else -> {
                val composer = p1 as Composer
                // Like the pager branch, this reruns the product cell with the force bit added to
                // the stored flags.
                ProductCell(
                    primary as Modifier,
                    state as ProductState,
                    options as ProductCellOptions,
                    enabled,
                    content as ProductCellTheme,
                    onClick as Function1<Any?, Unit>,
                    callback as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(flags or 1),
                )
                return Unit
            }
        }
    }
}
