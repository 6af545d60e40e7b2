@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.blog.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.callbacks.TagSelectionHandler
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.plp.BottomSheetStyle
import k0.X_2
import androidx.constraintlayout.compose.ConstrainScope

/** The sheet's close action (the fragment's dismiss), run by the header's cancel label. */
typealias BlogListFragmentAction = () -> Unit
typealias SheetCancelLambda = BlogListFragmentAction

/** Where the header's title and cancel label sit: the title centred, the cancel label at the end. */
object SheetHeaderConstraints {
    val titleConstraints: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
    val cancelConstraints: ConstrainScope.() -> Unit = {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}

/**
 * The inline constraint layout's measure policy: reads the content tracker, measures through the
 * measurer with the standard optimisation (257), reads the remeasure flag, then places.
 */
class SheetMeasurePolicy(
    val contentTracker: X_2<Unit>,
    val measurer: y1.m,
    val constraintSet: y1.i_2,
    val remeasureRequested: X_2<Boolean>,
    val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequested.value
        return layout(size.width, size.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
    }
}

/**
 * An inline constraint layout with its own bookkeeping, as its inline form keeps it (measurer, scope, remeasure flag,
 * constraint set, content tracker); [content] builds its lowered content from the content tracker, the scope and the
 * helpers-changed callback, and [key] is that content's group key.
 */
@Composable
fun LoweredConstraintLayout(modifier: Modifier, key: Int, content: (MutableState<Unit>, ConstraintLayoutScope, () -> Unit) -> Any) {
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember(measurer) { SheetMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 9) }
    val onHelpersChanged = remember { ToggleStateAction(remeasureRequested, constraintSet, 9) }
    val semantics = remember(measurer) { ConstraintBinderAction(measurer, 9) }
    val composer = currentComposer
    val block = content(contentTracker, scope, onHelpersChanged)
    U0.Z_2.a(d1.l.a(modifier, false, semantics), s0.b_2.c(key, block, composer), measurePolicy, composer, 48)
}

/** The tag list's content: one row a tag (TagRowItem), the selected tag marked. */
class BranchLambda(
    val list: List<BlogCategoryTags>?,
    val style: BottomSheetStyle,
    val selected: BlogCategoryTags?,
    val tagHandler: TagSelectionHandler,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        O.items(scope, list?.size ?: 0, null, s0.a_2(-1594383936, TagRowItem(list, style, selected, tagHandler), true), 6)
    }
}

/** Restart of renderTagList (kind 0: tags, list) and renderTagRow (kind 1: tags, selectedTags). */
class TagContentRestart(
    val changed: Int,
    val kind: Int,
    val style: BottomSheetStyle,
    val first: BlogCategoryTags?,
    val second: Any?,
    val tagHandler: TagSelectionHandler,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind == 0) {
            BlogBottomSheet.renderTagList(style, first, second as List<BlogCategoryTags>?, tagHandler, composer, flags)
        } else {
            BlogBottomSheet.renderTagRow(style, first!!, second as BlogCategoryTags?, tagHandler, composer, flags)
        }
    }
}
