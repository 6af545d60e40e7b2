package app.ui2

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.FiniteAnimationSpec

private val onFrameMethod by lazy {
    Transition::class.java.getDeclaredMethod("onFrame\$animation_core_release", Long::class.javaPrimitiveType, Float::class.javaPrimitiveType)
}

/** The frame loop of a transition that animates to its target: each frame advances the transition. */
class NavChild(val slot: Transition<*>, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            withFrameNanos { frameTimeNanos -> onFrameMethod.invoke(slot, frameTimeNanos, 1f) }
        }
    }
}

/** The effect result of an effect that leaves nothing to undo. */
class NavResult(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}

/** The size spring of animated content. */
object NavEffect {
    @JvmStatic
    fun spring(visibilityThreshold: Any?, mask: Int, dampingRatio: Float): FiniteAnimationSpec<*> = spring<Any?>(visibilityThreshold = visibilityThreshold)
}
