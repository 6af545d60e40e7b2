/*
 * Holds the helpers behind the Compose lottie animation. It has a progress reader over
 * LottieAnimationState and a draw block that sets up a passed-in LottieDrawable and paints it
 * through a matrix. It also has two restart lambdas that re-enter the composable functions with
 * captured arguments. The draw block reads its progress through a function, so each frame uses the
 * current value. Every draw resets the matrix and sets every drawable option again, so nothing
 * from an earlier frame carries over.
 */
package R4

import android.content.Context
import android.graphics.Matrix
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import androidx.compose.ui.unit.IntSize
import app.ui4.ComposeHelpers
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimationState
import kotlin.math.roundToInt

// The lowered lottie animation's lambdas (ComposeHelpers.lottieAnimation and lottieAnimationWithProgress).

/** The animation's progress read from its state (kind 3). */
class f_2(private val state: LottieAnimationState, private val kind: Int) : () -> Float {
    /**
     * Reads state.progress on every call, so a caller inside drawing sees the latest value rather
     * than one fixed when the object was built.
     */
    override fun invoke(): Float = state.progress
}

/**
 * The animation's draw block: the composition, scaled by [contentScale] and placed by [alignment] in the draw
 * area, drawn by [drawable] at the current [progress].
 */
class j_2(
    private val bounds: android.graphics.Rect,
    private val contentScale: ContentScale?,
    private val alignment: Alignment?,
    private val matrix: Matrix,
    private val drawable: LottieDrawable,
    private val applyShadowToLayers: Boolean,
    private val safeMode: Boolean,
    private val renderMode: RenderMode?,
    private val asyncUpdates: AsyncUpdates?,
    private val composition: LottieComposition,
    private val fontMap: Map<*, *>?,
    private val outlineMasksAndMattes: Boolean,
    private val applyOpacityToLayers: Boolean,
    private val enableMergePaths: Boolean,
    private val maintainOriginalImageBounds: Boolean,
    private val clipToCompositionBounds: Boolean,
    private val clipTextToBoundingBox: Boolean,
    private val context: Context,
    private val progress: Function0<Float>,
    private val state: Any?,
) : (DrawScope) -> Unit {
    /**
     * drawIntoCanvas gives access to the Compose canvas, and the drawable paints on its
     * nativeCanvas at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) = scope.drawIntoCanvas { canvas ->
        val compositionSize = Size(bounds.width().toFloat(), bounds.height().toFloat())
        // The draw area is rounded to whole pixels for Alignment.align; for example, 100.4 by 50.6
        // becomes 100 by 51.
        val intSize = IntSize(scope.size.width.roundToInt(), scope.size.height.roundToInt())
        // The scale defaults to Fit; for example, a 200 by 100 composition in a 100 by 100 area
        // scales by 0.5 in both directions.
        val scale = (contentScale ?: ContentScale.Fit).computeScaleFactor(compositionSize, scope.size)
        // The scaled size, rounded, is aligned in the area; continuing the example, 100 by 50
        // centred in 100 by 100 gives an offset of (0, 25).
        val offset = (alignment ?: Alignment.Center).align(
            IntSize((compositionSize * scale).width.roundToInt(), (compositionSize * scale).height.roundToInt()), intSize, scope.layoutDirection,
        )
        // The matrix is reused between draws, so without this reset the transforms would pile up
        // frame after frame.
        matrix.reset()
        // Calling preTranslate and then preScale makes points scale first and then shift, so the
        // offset stays in draw-area pixels.
        matrix.preTranslate(offset.x.toFloat(), offset.y.toFloat())
        matrix.preScale(scale.scaleX, scale.scaleY)
        drawable.enableMergePathsForKitKatAndAbove(enableMergePaths)
        drawable.setSafeMode(safeMode)
        // A null render mode or async-update choice falls back to AUTOMATIC.
        drawable.setRenderMode(renderMode ?: RenderMode.AUTOMATIC)
        drawable.setAsyncUpdates(asyncUpdates ?: AsyncUpdates.AUTOMATIC)
        drawable.setComposition(composition)
        // The map arrives untyped; the cast assumes String keys and Typeface values, and null
        // passes straight through.
        drawable.setFontMap(fontMap as Map<String, android.graphics.Typeface>?)
        drawable.setOutlineMasksAndMattes(outlineMasksAndMattes)
        drawable.setApplyingOpacityToLayersEnabled(applyOpacityToLayers)
        drawable.setApplyingShadowToLayersEnabled(applyShadowToLayers)
        drawable.setMaintainOriginalImageBounds(maintainOriginalImageBounds)
        drawable.setClipToCompositionBounds(clipToCompositionBounds)
        drawable.setClipTextToBoundingBox(clipTextToBoundingBox)
        // Progress is read here, once per draw.
        drawable.setProgress(progress())
        // The bounds are the composition's own size at the origin, and the matrix, not the bounds,
        // fits it to the draw area.
        drawable.setBounds(0, 0, bounds.width(), bounds.height())
        drawable.draw(canvas.nativeCanvas, matrix)
    }
}

/** Restart lambda of ComposeHelpers.lottieAnimation, with the same arguments. */
class k_2(
    private val composition: LottieComposition?, private val modifier: Modifier, private val isPlaying: Boolean,
    private val restartOnPlay: Boolean, private val speed: Float, private val iterations: Int,
    private val outlineMasksAndMattes: Boolean, private val applyOpacityToLayers: Boolean, private val enableMergePaths: Boolean,
    private val applyShadowToLayers: Boolean, private val renderMode: RenderMode?, private val reverseOnRepeat: Boolean,
    private val maintainOriginalImageBounds: Boolean, private val alignment: Alignment?, private val contentScale: ContentScale?,
    private val clipToCompositionBounds: Boolean, private val clipTextToBoundingBox: Boolean, private val fontMap: Map<*, *>?,
    private val safeMode: Boolean, private val asyncUpdates: AsyncUpdates?, private val changed: Int, private val changed1: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    /**
     * Re-enters lottieAnimation with the captured arguments. Bit 0 is set on changed before it
     * goes through k0.d_2.c0, and the other two flag words go through as they are.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ComposeHelpers.lottieAnimation(
        composition, modifier, isPlaying, restartOnPlay, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, applyShadowToLayers, renderMode, reverseOnRepeat, maintainOriginalImageBounds, alignment, contentScale,
        clipToCompositionBounds, clipTextToBoundingBox, fontMap, safeMode, asyncUpdates, composer,
        k0.d_2.c0(changed or 1), k0.d_2.c0(changed1), k0.d_2.c0(changed2),
    )
}

/** Restart lambda of ComposeHelpers.lottieAnimationWithProgress (kinds 0 and 1: its empty and its drawn form). */
class i_2(
    private val composition: LottieComposition?, private val progress: Function0<Float>, private val modifier: Modifier,
    private val outlineMasksAndMattes: Boolean, private val applyOpacityToLayers: Boolean, private val enableMergePaths: Boolean,
    private val applyShadowToLayers: Boolean, private val renderMode: RenderMode?, private val maintainOriginalImageBounds: Boolean,
    private val alignment: Alignment?, private val contentScale: ContentScale?, private val clipToCompositionBounds: Boolean,
    private val clipTextToBoundingBox: Boolean, private val fontMap: Map<*, *>?, private val asyncUpdates: AsyncUpdates?,
    private val safeMode: Boolean, private val changed: Int, private val changed1: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Follows the same pattern for lottieAnimationWithProgress, which takes two flag words; both
     * kinds re-enter the same function.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ComposeHelpers.lottieAnimationWithProgress(
        composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, applyShadowToLayers,
        renderMode, maintainOriginalImageBounds, alignment, contentScale, clipToCompositionBounds, clipTextToBoundingBox, fontMap,
        asyncUpdates, safeMode, composer, k0.d_2.c0(changed or 1), k0.d_2.c0(changed1),
    )
}
