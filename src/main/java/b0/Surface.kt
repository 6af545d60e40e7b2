package b0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import app.bridge.AppUtils
import runtime.callComposable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.internal.ComposableLambda

// The content and restart lambdas of AppUtils' Material surfaces (Surface, ClickableSurface). They call AppUtils,
// so they come into the build with it.

/**
 * A surface's content (kind 0): a box drawn with AppUtils' surface modifier, in the surface colour that the
 * elevation overlay gives at the accumulated elevation, that keeps pointer input from passing through it.
 */
class z2_2(
    private val modifier: Modifier?,
    private val shape: Shape?,
    private val color: Long,
    private val absoluteElevation: Float,
    private val border: BorderStroke?,
    private val elevation: Float,
    private val content: Function2<*, *, *>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        val background = AppUtils.surfaceColorAtElevation(color, LocalElevationOverlay.current, absoluteElevation, currentComposer)
        Box(
            AppUtils.surfaceModifier(modifier ?: Modifier, shape ?: RectangleShape, background, border, elevation)
                .semantics(mergeDescendants = false) { isTraversalGroup = true }
                .pointerInput(Unit) {},
            propagateMinConstraints = true,
        ) { (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0) }
    }
}

/** Re-runs AppUtils.Surface with the arguments it was drawn with. */
class A2_2(
    private val modifier: Modifier?,
    private val shape: Shape?,
    private val color: Long,
    private val contentColor: Long,
    private val border: BorderStroke?,
    private val elevation: Float,
    private val content: Function2<*, *, *>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = AppUtils.Surface(
        modifier, shape, color, contentColor, border, elevation, content, composer, k0.d_2.c0(changed or 1), defaults,
    )
}

/**
 * A clickable surface's content: the same box, at least the minimum touch target in size, that calls [onClick]
 * with a ripple while [enabled].
 */
class B2_2(
    private val modifier: Modifier?,
    private val shape: Shape?,
    private val color: Long,
    private val absoluteElevation: Float,
    private val border: BorderStroke?,
    private val elevation: Float,
    private val interactionSource: MutableInteractionSource?,
    private val enabled: Boolean,
    private val onClick: Function0<*>?,
    private val content: ComposableLambda?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        val background = AppUtils.surfaceColorAtElevation(color, LocalElevationOverlay.current, absoluteElevation, currentComposer)
        val surfaced = AppUtils.surfaceModifier(
            (modifier ?: Modifier).minimumInteractiveComponentSize(), shape ?: RectangleShape, background, border, elevation,
        )
        Box(
            surfaced.clickable(interactionSource, ripple(), enabled) { onClick?.invoke() },
            propagateMinConstraints = true,
        ) { content?.invoke(currentComposer, 0) }
    }
}

/** Re-runs AppUtils.ClickableSurface with the arguments it was drawn with. */
class C2_2(
    private val onClick: Function0<*>?,
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val shape: Shape?,
    private val color: Long,
    private val contentColor: Long,
    private val border: BorderStroke?,
    private val elevation: Float,
    private val interactionSource: MutableInteractionSource?,
    private val content: ComposableLambda?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = AppUtils.ClickableSurface(
        onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content, composer,
        k0.d_2.c0(changed or 1), defaults,
    )
}
