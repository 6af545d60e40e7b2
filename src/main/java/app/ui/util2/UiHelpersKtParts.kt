@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.util2

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ListTheme
import venn.ui.ColoredSquareGridItem

// Members that UiHelpersKt reads under names their types don't hold, in the file's own package.

private var handleBitmap: ImageBitmap? = null
private var handleCanvas: Canvas? = null
private var handleDrawScope: CanvasDrawScope? = null

/** The selection handle's cached alpha bitmap (drawToCachedBitmap), shared across calls. */
var io.sentry.config.a_2.b: ImageBitmap?
    get() = handleBitmap
    set(value) { handleBitmap = value }

/** The canvas that draws into the cached handle bitmap. */
var io.sentry.config.a_2.c: Canvas?
    get() = handleCanvas
    set(value) { handleCanvas = value }

/** The draw scope reused to draw the handle. */
var io.sentry.config.a_2.d: CanvasDrawScope?
    get() = handleDrawScope
    set(value) { handleDrawScope = value }

/** The image drawn over a blog category's square, when set (the grid item's background image). */
val ColoredSquareGridItem.imageUrl: String? get() = backgroundImage

/** The node of this id in this graph or, failing that, its parents (navigation's findNode by id). */
@Suppress("UNUSED_PARAMETER")
fun NavGraph.findNode(resId: Int, searchParents: Boolean): NavDestination? = findNode(resId)

/** A list's border style: the one its cells are drawn with. */
val ListTheme.borderStyle: BorderStyle? get() = cell?.borderStyle

/** A layout node's chain of modifier nodes (compose's internal LayoutNode.nodes), read through its compiled getter. */
val androidx.compose.ui.node.LayoutNode.nodes: androidx.compose.ui.node.NodeChain
    get() = javaClass.getMethod("getNodes\$ui_release").invoke(this) as androidx.compose.ui.node.NodeChain

/** The chain's first node (compose's internal NodeChain.head), read through its compiled getter. */
val androidx.compose.ui.node.NodeChain.head: androidx.compose.ui.Modifier.Node
    get() = javaClass.getMethod("getHead\$ui_release").invoke(this) as androidx.compose.ui.Modifier.Node

/** Java type attributes by the names UiHelpersKt passes; the type stays inflexible and has no default type. */
fun JavaTypeAttributes(
    howThisTypeIsUsed: kotlin.reflect.jvm.internal.impl.types.TypeUsage,
    isRaw: Boolean,
    isForAnnotationParameter: Boolean,
    visitedTypeParameters: Set<kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor>?,
) = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes(
    howThisTypeIsUsed, kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility.INFLEXIBLE,
    isRaw, isForAnnotationParameter, visitedTypeParameters, null,
)

/** Whether a size is set (not DpSize.Unspecified). */
val androidx.compose.ui.unit.DpSize.isSpecified: Boolean get() = this != androidx.compose.ui.unit.DpSize.Unspecified

/** Today's date, as the calendar marks it. */
val com.dorravex.android.ui.CalendarViewModel.today: java.time.LocalDate get() = java.time.LocalDate.now()

/** Treatment (dose logging) is the calendar's chosen tab. */
val app.booking.CalendarState.isTreatmentSelected: Boolean get() = logDoses

/** Chooses the Treatment tab (CalendarNavigationLambda kind 0). */
fun com.dorravex.android.ui.CalendarViewModel.onTreatmentClicked() = app.booking.CalendarNavigationLambda(this, 0)()

/** Chooses the Progress tab (CalendarNavigationLambda kind 1). */
fun com.dorravex.android.ui.CalendarViewModel.onProgressClicked() = app.booking.CalendarNavigationLambda(this, 1)()

/** Today's cell background: the theme's selector tint. */
val com.dorravex.model.theme.booking.CalendarTheme.currentDateBackgroundColor: com.dorravex.model.shared.ColorConfig?
    get() = circleSelectorTint?.let { com.dorravex.model.shared.ColorConfig(it) }

/** The chosen day's outline: the theme's selector tint. */
val com.dorravex.model.theme.booking.CalendarTheme.selectedOutlineColor: com.dorravex.model.shared.ColorConfig?
    get() = currentDateBackgroundColor

/** Other days have no outline colour of their own, so the grid draws its default. */
val com.dorravex.model.theme.booking.CalendarTheme.unselectedOutlineColor: com.dorravex.model.shared.ColorConfig?
    get() = null

/** The chosen day's number: the day labels' theme. */
val com.dorravex.model.theme.booking.CalendarTheme.selectedText: com.dorravex.model.theme.base.LabelTheme? get() = dayLabelTheme

/** Other days' numbers: the day labels' theme. */
val com.dorravex.model.theme.booking.CalendarTheme.unselectedText: com.dorravex.model.theme.base.LabelTheme? get() = dayLabelTheme

/** kotlin-reflect's ClassId.fromString, which its companion holds (the served jar carries no Kotlin metadata). */
object ClassId_ {
    fun fromString(string: String, isLocal: Boolean): kotlin.reflect.jvm.internal.impl.name.ClassId {
        val type = kotlin.reflect.jvm.internal.impl.name.ClassId::class.java
        val companion = type.getField("Companion").get(null)
        return companion.javaClass.getMethod("fromString", String::class.java, Boolean::class.javaPrimitiveType)
            .invoke(companion, string, isLocal) as kotlin.reflect.jvm.internal.impl.name.ClassId
    }
}
