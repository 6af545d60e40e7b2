/*
 * Provides two kinds of two-argument lambda for the blog screens, chosen by kind. Kind 0 is a
 * composable body that draws a blog post list, and kind 1 is a subcompose measure policy for a row
 * of tabs. The same four generic fields hold different values for each kind, so each branch casts
 * them back to what its constructor stored. The suppressions let the file use Compose members that
 * are normally hidden from other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package blog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import app.ui.fragments.Router
import app.ui3.ViewUtils
import tabrow.BlogLayoutDefaults
import tabrow.BlogLayoutIds
import tabrow.TabsMeasureBlock
import tabrow.TabsLayoutContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BlogPostComposable2 private constructor(
    val kind: Int,
    val spacing: Float,
    val changed: Int,
    val modifier: Any?,
    val post: Any?,
    val theme: Any?,
    val callback: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 stores the list's modifier, post, theme and router, and spacing is the dp value
     * passed through unchanged.
     */
    constructor(modifier: Modifier, post: BlogPost, theme: BlogTheme, spacing: Float, callback: Router, changed: Int) : this(0, spacing, changed, modifier, post, theme, callback)
    /**
     * Kind 1 stores the tabs composable in modifier, a Function2 in post, the TabsLayoutContent in
     * theme and a Function3 in callback. All of these are handed to the placement block.
     */
    constructor(spacing: Float, composable: ComposableLambda, function: Function2<*, *, *>, content: TabsLayoutContent, changed: Int, callback: Function3<*, *, *, *>) : this(1, spacing, changed, composable, function, content, callback)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Draws the list with the captured arguments. The stored changed flags have bit 1
                // ORed in and are normalised by updateChangedFlags before being passed on.
                val composer = p1 as Composer
                ViewUtils.blogList(
                    modifier as Modifier,
                    post as BlogPost,
                    theme as BlogTheme,
                    spacing,
                    callback as Router,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                return Unit
            }

            else -> {
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // spacing is in dp. Both it and the minimum tab width are converted to whole
                // pixels with the scope's density.
                val minTabWidthPx = with(scope) { BlogLayoutDefaults.minTabWidth.roundToPx() }
                val spacingPx = with(scope) { Dp(spacing).roundToPx() }
                // Each tab is measured at least minTabWidth wide and keeps the parent's other
                // bounds.
                val tabConstraints = constraints.copy(minWidth = minTabWidthPx)
                // Only the tabs slot is subcomposed here, and its children are measured in order.
                val tabs = scope.subcompose(BlogLayoutIds.Tabs, modifier as @Composable () -> Unit)
                val placeables = ArrayList<Placeable>(tabs.size)
                for (i in tabs.indices) {
                    placeables.add(tabs[i].measure(tabConstraints))
                }
                val totalWidth = Ref.IntRef()
                // Width is the spacing on both sides plus the sum of the tab widths, and height is
                // the tallest tab. For example, 16 px spacing and tabs 100 and 120 px wide give a
                // width of 252. The values sit in Refs so the placement block shares the same
                // totals.
                totalWidth.element = spacingPx * 2
                val maxHeight = Ref.IntRef()
                for (placeable in placeables) {
                    totalWidth.element += placeable.width
                    maxHeight.element = Math.max(maxHeight.element, placeable.height)
                }
                val width = totalWidth.element
                val height = maxHeight.element
                // Placement is left to TabsMeasureBlock, which receives the measured tabs, the
                // original constraints and both totals.
                return scope.layout(
                    width,
                    height,
                    placementBlock = TabsMeasureBlock(
                        spacingPx,
                        placeables,
                        scope,
                        post as Function2<*, *, *>,
                        theme as TabsLayoutContent,
                        changed,
                        constraints,
                        totalWidth,
                        maxHeight,
                        callback as Function3<*, *, *, *>,
                    ),
                )
            }
        }
    }
}
