package app.ui.compose2

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui.common.ScreenActions

// The node that ScreenContent's last variant emits, its state and its applier, written from its calls.

/** A screen node: its density, layout direction, title, destination and coded properties, and children. */
class ScreenNode(var density: Density, var layoutDirection: LayoutDirection) {
    var title: String? = null
    var destination: NavigatorDestination? = null
    val properties = mutableMapOf<Int, Any?>()
    val children = mutableListOf<ScreenNode>()
}

/** The node's factory: a new node in the composition's density and layout direction. */
@Suppress("UNUSED_PARAMETER")
class UserErrorsResult(
    private val state: ScreenState,
    private val actions: ScreenActions,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : Function0<ScreenNode> {
    override fun invoke() = ScreenNode(density, layoutDirection)
}

/** The node's own setters. */
object ComposeSetters {
    @JvmField val DENSITY: ScreenNode.(Density) -> Unit = { density = it }
    @JvmField val CONSTRAINTS: ScreenNode.(LayoutDirection) -> Unit = { layoutDirection = it }
    @JvmField val TITLE: ScreenNode.(String?) -> Unit = { title = it }
    @JvmField val DESTINATION: ScreenNode.(NavigatorDestination?) -> Unit = { destination = it }
}

/** The setter of the node's property [code] (0-21): [actions] writes it. */
class PropertyUpdater(private val actions: ScreenActions, private val code: Int) : Function2<ScreenNode, Any?, Unit> {
    override fun invoke(node: ScreenNode, value: Any?) = actions.update(node, code, value)
}

/** The destination the screen's content is shown for, as a composition local. */
class BrowserLauncher {
    companion object {
        @JvmField val local = compositionLocalOf<NavigatorDestination?> { null }

        /** The content's destination. */
        @JvmStatic
        fun a(destination: NavigatorDestination?): ProvidedValue<NavigatorDestination?> = local provides destination
    }
}

/** A screen's style values (colours as ARGB, sizes in dp, alpha 0-1); unset ones are null. */
class ScreenNodeStyle(
    @JvmField val textColor: Int? = null,
    @JvmField val backgroundColor: Int? = null,
    @JvmField val borderColor: Int? = null,
    @JvmField val borderWidth: Float? = null,
    @JvmField val cornerRadius: Float? = null,
    @JvmField val elevation: Float? = null,
    @JvmField val alpha: Float? = null,
    @JvmField val startPadding: Float? = null,
    @JvmField val endPadding: Float? = null,
)

/** A screen's layout values in dp (weight a share); unset ones are null. */
class ScreenNodeLayout(
    @JvmField val width: Float? = null,
    @JvmField val height: Float? = null,
    @JvmField val minWidth: Float? = null,
    @JvmField val minHeight: Float? = null,
    @JvmField val maxWidth: Float? = null,
    @JvmField val maxHeight: Float? = null,
    @JvmField val weight: Float? = null,
    @JvmField val gap: Float? = null,
    @JvmField val offsetX: Float? = null,
    @JvmField val offsetY: Float? = null,
)

/** A screen's state: hidden from accessibility, title, padding, badge, count, destination, style and layout. */
class ScreenState(
    @JvmField val isHidden: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val title: MutableState<String?> = mutableStateOf(null),
    @JvmField val padding: MutableState<PaddingValues?> = mutableStateOf(null),
    @JvmField val badge: MutableState<Any?> = mutableStateOf(null),
    @JvmField val count: MutableState<Int?> = mutableStateOf(null),
    @JvmField val destination: MutableState<NavigatorDestination?> = mutableStateOf(null),
    private val styleState: MutableState<ScreenNodeStyle> = mutableStateOf(ScreenNodeStyle()),
    private val layoutState: MutableState<ScreenNodeLayout> = mutableStateOf(ScreenNodeLayout()),
) {
    fun style(): ScreenNodeStyle = styleState.value
    fun layout(): ScreenNodeLayout = layoutState.value
}

/**
 * The applier of a composition of screen nodes, hosted by [view], whose node properties [actions] writes: children
 * are inserted, moved and removed in their parent's list.
 */
class ActivityComponentImpl(
    @JvmField val view: View,
    @JvmField val actions: ScreenActions,
    root: ScreenNode,
) : AbstractApplier<ScreenNode>(root) {
    override fun insertTopDown(index: Int, instance: ScreenNode) {
        current.children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: ScreenNode) {}

    override fun remove(index: Int, count: Int) {
        current.children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        root.children.clear()
    }
}
