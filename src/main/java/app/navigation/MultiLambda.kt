/*
 * Bundles unrelated one-argument callbacks into one class and picks the one to run by kind. Kind 0
 * adds navigation entries to the back stack, and kind 1 builds screen transitions with a z-index
 * for each entry. Kinds 3 and 4 fill lazy lists, 5 and 6 hand off to other lambdas, 7 and 8 take
 * part in text field drawing, and 9 and the fallback set up effects that return a disposer. State
 * that outlives one call lives only in the objects passed in: the Ref holders of kind 0, the
 * id-to-index map of kind 1 (the same map type NavHostLambda kind 0 creates) and the holders of
 * kind 9 and the fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.feature.screens.ReferenceInvoker
import app.lists.LazyColumnScope
import app.lockscreen.ViewState
import com.dorravex.android.feature.lockScreen.LockScreenViewModel
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.vlayout.VSelectorOptions
import com.dorravex.model.vlayout.VSingleGalveNor
import com.dordavel.channel.plugin.android.view.text_field.ResultCallback
import compose.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.VennSharedPreferences
import timber.log.Timber
import app.activity.compose.LauncherHolder
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultRegistry
import app.animation.createInitialState
import app.auth.AuthContentLambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ContentTransform as EntryMeasure
import app.navigation.SegmentPair as EntryPair
import androidx.compose.animation.core.Transition
import androidx.compose.ui.window.PopupProperties
import app.bridge.OverlayWindow
import app.callbacks.DensityLocals
import app.callbacks.DENSITY
import androidx.compose.ui.unit.Density
import app.compose.effect.EffectDisposer
import app.content.ThemedContentLambda
import home.ScreenLambda
import androidx.compose.ui.geometry.Rect
import app.geometry.SizeValues
import app.graphql.Customer
import app.graphql.MutationData
import com.shopify.buy3.GraphCallResult
import com.shopify.graphql.support.ID
import preferences.PreferenceWriter as PreferenceUtils
import app.feature.screens.ScreenLambda as ComposeScreenLambda
import app.navigation.CursorState as ComposeLambdaDispatcher
import app.support.DrawNode
import app.support.DrawParams
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.draw.DrawUtils
import app.ui.fragments.Router
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import app.ui.lambda.DpConstants
import androidx.compose.ui.text.TextStyle
import app.ui.lambda.PainterHolder
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.ui.screens2.ModifierUtils
import app.ui.utils.packFloats
import app.util.IdUtils
import login.signupErrorCoroutine
import login.signupErrorListCoroutine
import login.signupErrorsCoroutine
import login.signupRequestCoroutine
import login.UserInputData2
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator

/**
 * One-argument function whose behaviour is picked by kind. The five slots are untyped, and each
 * branch casts them to the types it expects, so a slot of the wrong type fails with
 * ClassCastException only when invoke runs. A kind outside 0 to 9 falls through to the overlay
 * branch. (Kind 2, an Instagram post's marker views, is app.navigation.InstagramMarkersFactory.)
 */
class MultiLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress(
        "UNCHECKED_CAST",
        "NAME_SHADOWING",
        "USELESS_CAST",
        "UNUSED_PARAMETER",
        "USELESS_ELVIS",
    )
    /**
     * Returns Unit for kinds 0, 3, 4, 7 and 8, a ContentTransform or initial state for kind 1,
     * whatever the delegate returns for kinds 5 and 6, and an EffectDisposer for kind 9 and for
     * every kind without its own branch, 2 among them.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Adds the entry to the back stack together with the entries listed before it
            0 -> {
                val route = p0 as androidx.navigation.NavBackStackEntry
                // The flag is set on every call, found or not, so the caller can tell the callback
                // ran at least once.
                val usedIdx = first as Ref.BooleanRef
                usedIdx.element = true
                val list = second as java.util.ArrayList<androidx.navigation.NavBackStackEntry>
                // third is a cursor into this list that persists across calls, so successive
                // entries take consecutive slices.
                val idx = list.indexOf(route)
                val deepLinkArgs: List<androidx.navigation.NavBackStackEntry> = if (idx != -1) {
                    val lastIdx = third as Ref.IntRef
                    val from = lastIdx.element
                    // Example: list of 5 entries, cursor 0, route found at index 2, gives entries
                    // 0 to 2 and moves the cursor to 3. A later route at 4 gives entries 3 and 4.
                    // A route found before the cursor makes subList throw
                    // IllegalArgumentException.
                    val sub = list.subList(from, idx + 1)
                    lastIdx.element = idx + 1
                    sub
                } else {
                    // An entry not in the list adds nothing extra and leaves the cursor where it
                    // was.
                    emptyList<androidx.navigation.NavBackStackEntry>()
                }
                val nav = route.destination
                val entry = fourth as NavHostController
                // fifth supplies the destination arguments, and the slice is added along with the
                // entry itself.
                entry.addToBackStack(nav, fifth as Bundle?, route, deepLinkArgs)
                return Unit
            }

            // The z-index goes down when popping and up when moving forward
            1 -> {
                val aStack = p0 as Transition.Segment<androidx.navigation.NavBackStackEntry>
                val stack = fifth as State<List<*>>
                val pair = aStack as EntryPair<Any?, Any?>

                // A transition whose target is no longer in the back stack gets no enter or exit
                // animation.
                return if (stack.value.contains(pair.targetState())) {
                    val key = (pair.initialState() as androidx.navigation.NavBackStackEntry).id
                    val map = first as MutableMap<String, Float>
                    // An initial id seen for the first time starts at 0f and is recorded.
                    var index = map.get(key) ?: run {
                        map.put((pair.initialState() as androidx.navigation.NavBackStackEntry).id, 0f)
                        0f
                    }
                    if (pair.initialState()
                            .let { (it as androidx.navigation.NavBackStackEntry).id }
                            .let { it != (pair.targetState() as androidx.navigation.NavBackStackEntry).id }
                    ) {
                        // Only a change of entry shifts the index; a segment from an entry to
                        // itself keeps the stored value.
                        val isBack = (second as ComposeNavigator).isPop.value as Boolean
                        // Example: initial index 2f gives 1f on a pop and 3f on a forward move.
                        index = if (isBack) index - 1f else index + 1f
                    }
                    // Stored under the target entry's id.
                    map.put(
                        (pair.targetState() as androidx.navigation.NavBackStackEntry).id,
                        index,
                    )
                    // EntryMeasure is ContentTransform: third and fourth map the segment to the
                    // enter and exit transitions, and the computed index becomes the target's
                    // z-index, so a popped-to screen sits below the one leaving.
                    EntryMeasure(
                        (third as Function1<Any?, Any?>).invoke(pair)
                            as EnterTransition,
                        (fourth as Function1<Any?, Any?>).invoke(pair)
                            as ExitTransition,
                        index,
                    )
                } else {
                    createInitialState(
                        EnterTransition.NONE,
                        ExitTransition.NONE,
                    )
                }
            }

            // Adds three items in order, all drawn with the same theme; second is one MutableState
            // handed to both the second and the third item.
            3 -> {
                val lazyScope = p0 as LazyColumnScope
                val theme = first as StorePasswordTheme
                val px = ThemedContentLambda(theme, 18)
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(2124173532, px, true))
                val c = ComposeScreenLambda(second as MutableState<String>, theme)
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(-2039562811, c, true))
                val s = ScreenLambda(
                    theme,
                    third as LockScreenViewModel,
                    second as MutableState<*>,
                    fourth as VennSharedPreferences,
                    fifth as Router,
                )
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(598296228, s, true))
                return Unit
            }

            // Adds a header item built with the given modifier, followed by two items driven by
            // the lock screen state.
            4 -> {
                val lazyScope = p0 as LazyColumnScope
                val theme = second as StorePasswordTheme
                val modifier = first as Modifier
                val header = ComposeScreenLambda(22, modifier, theme)
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(-1356432118, header, true))
                // The same lock screen ViewState feeds both this item and the auth content below.
                val viewState = third as ViewState
                val a = ComposeScreenLambda(23, theme, viewState)
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(-1880667853, a, true))
                // fourth and fifth are passed to the auth content in that order, so swapping them
                // swaps its callbacks.
                val s = AuthContentLambda(
                    viewState,
                    theme,
                    fourth as ReferenceInvoker,
                    fifth as ReferenceInvoker,
                    5,
                )
                LazyColumnScope.addItem(lazyScope, ComposableLambdaImpl(-586249006, s, true))
                return Unit
            }

            // Handles the result of the customer sign-up request
            5 -> return SignupResultLambda(first, second, third, fourth, fifth).invoke(p0)

            // Out-of-stock variations are only selectable when the config or the preview allows it
            6 -> return app.variants.VariationPickLambda(first, second, third, fourth, fifth).invoke(p0)

            // Draws the cursor as a vertical line, kept inside the canvas width
            7 -> {
                val drawing = p0 as ContentDrawScope
                // The field's own content is drawn first, so the cursor is painted on top of it.
                drawing.drawContent()
                val param = first as ComposeLambdaDispatcher
                val mul = param.alpha.floatValue
                // A zero alpha skips all cursor drawing, which leaves the cursor hidden.
                if (mul != 0f) {
                    val selection = (third as TextFieldValue).selection
                    // The upper 32 bits of the packed selection hold its start, which is mapped
                    // from the raw text to the transformed, displayed text.
                    val offset = (second as OffsetMapping).originalToTransformed((selection shr 32).toInt())
                    val layout = (fourth as PainterHolder).layoutInfo()
                    val rect = if (layout != null) {
                        layout.result.cursorRect(offset)
                    } else {
                        // Without layout information the rect is empty, so the line has zero
                        // height at x equal to half the thickness.
                        Rect(0f, 0f, 0f, 0f)
                    }
                    val dip1 = drawing.toPx(DpConstants.CURSOR_THICKNESS)
                    val ss = dip1 / 2
                    // The centre is kept at least half a thickness from each edge. Example: width
                    // 100px and thickness 2px give half 1px, so a left edge of 99.5 moves to 99
                    // and one of 0 moves to 1. On a canvas narrower than the thickness, the lower
                    // bound wins.
                    val x = (rect.left + ss)
                        .coerceAtMost(SizeValues.width(drawing.canvasScope.size()) - ss)
                        .coerceAtLeast(ss)
                    // Both points share x, so the line runs straight down from the top to the
                    // bottom of the cursor rect.
                    val left = packFloats(x, rect.top)
                    val top = packFloats(x, rect.bottom)
                    // The alpha read above is passed through, so the line fades with it.
                    DrawUtils.drawLine(
                        drawing,
                        fifth as Brush,
                        left,
                        top,
                        dip1,
                        mul,
                        432,
                    )
                }
                return Unit
            }

            8 -> {
                // Copies the text value, direction, color filter and style onto the node on every
                // call, replacing earlier values.
                val ee = p0 as DrawNode
                val p0p = (second as DrawParams).modifier
                ee.textValue = first as TextFieldValue?
                ee.layoutDirection = third as LayoutDirection?
                ee.colorFilter = fourth as ColorFilter?
                ee.fieldConfig = fifth as TextStyle?
                ee.primary = p0p?.primary
                ee.secondary = p0p?.secondary
                // With no modifier in the params, primary, secondary and density all become null.
                ee.density = p0p?.let {
                    ModifierUtils.currentValueOf(
                        it,
                        DensityLocals.DENSITY,
                    ) as Density
                }
                return Unit
            }

            // Registers the result callback and keeps the launcher until disposal
            9 -> {
                // The callback writes the result into the state passed in fifth.
                val callback = ResultCallback(fifth as MutableState<*>, 3)
                val contract = fourth as ActivityResultContract<Any?, Any?>
                // third is the key the registry stores this registration under.
                val launcher = (second as ActivityResultRegistry).register(third as String, contract, callback)
                val holder = first as LauncherHolder
                holder.launcher = launcher
                // The disposer receives the holder that keeps the launcher.
                return EffectDisposer(holder, 9)
            }

            else -> {
                val overlayWindow = first as OverlayWindow
                val ovLayout: WindowManager.LayoutParams = overlayWindow.params
                // The window is attached with its own layout params before its parameters are
                // updated.
                overlayWindow.windowManager.addView(overlayWindow, ovLayout)

                overlayWindow.updateParameters(
                    second as Function0<Any?>,
                    third as PopupProperties,
                    fourth as String?,
                    fifth as LayoutDirection,
                )
                // The disposer receives the attached window.
                return EffectDisposer(overlayWindow, 12)
            }
        }
    }
}
