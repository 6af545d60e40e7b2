package app.thunk

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import com.dorravex.android.feature.instagram.instagramFeed.InstagramFeedViewModel
import app.config.SavedEnvironment
import app.environment.EnvironmentHandler

// Private members of library classes that DispatchLambda's bodies read and write, reached by reflection under the
// names the lowered code gives them.

private fun Any.declared(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** VectorPainter's count of draws (its private drawCount). */
internal val VectorPainter.k: Int get() = declared("drawCount").getInt(this)

/** VectorPainter's count of invalidations (the state behind its private invalidateCount). */
internal val VectorPainter.h: MutableIntState get() = declared("invalidateCount\$delegate").get(this) as MutableIntState

/** The scrollable node's default fling behaviour (its private defaultFlingBehavior). */
internal val CompositionLocalConsumerModifierNode.motionSettings: FlingSettings get() = FlingSettings(declared("defaultFlingBehavior").get(this)!!)

/** A default fling behaviour, whose decay is [spec]. */
internal class FlingSettings(private val behavior: Any) {
    var spec: DecayAnimationSpec<Float>
        @Suppress("UNCHECKED_CAST")
        get() = behavior.javaClass.getMethod("getFlingDecay").invoke(behavior) as DecayAnimationSpec<Float>
        set(value) {
            behavior.javaClass.getMethod("setFlingDecay", DecayAnimationSpec::class.java).invoke(behavior, value)
        }
}

/** The feed's paging source, which the view model keeps as pagingSource. */
internal val InstagramFeedViewModel.pagedDataSource get() = pagingSource

/**
 * The environment handler's "Saved Environment" log line (tag 8) where the saved environment may be
 * missing, as the task hub's kind 1 logs it before its null check: none saved is logged as null.
 */
fun DispatchLambda(environmentHandler: EnvironmentHandler, savedEnvironment: SavedEnvironment?): () -> Any? =
    if (savedEnvironment != null) DispatchLambda(environmentHandler, savedEnvironment) else { { "Core_EnvironmentHandler setupEnvironment() : Saved Environment: null" } }
