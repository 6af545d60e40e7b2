@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda

typealias ContentTransform = androidx.compose.animation.ContentTransform
typealias ExitTransition = androidx.compose.animation.ExitTransition

/** The transition's target state as a snapshot state (read through its value). */
val androidx.compose.animation.core.Transition<Any?>.targetStateHolder: State<Any?>
    get() = derivedStateOf { targetState }

/** The child's layout data: whether it shows the target state; AnimatedContent's layout reads it as its own. */
class ChildData(isTarget: Boolean) : ParentDataModifier {
    val isTarget = mutableStateOf(isTarget)

    override fun Density.modifyParentData(parentData: Any?): Any =
        AnimatedContentTransitionScopeImpl.ChildData(isTarget.value)
}

/** Whether a transition state is this child's state. */
class StateMatchLambda(private val state: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value == state
}

/**
 * The child's content: leaving the composition drops its state from the visible list and the
 * size map; it records its target size and runs the content in an AnimatedContent scope.
 */
class ChildContentLambda(
    private val currentlyVisible: SnapshotStateList<Any?>,
    private val stateForContent: Any?,
    private val rootScope: AnimatedContentTransitionScope<Any?>,
    private val content: ComposableLambda,
    private val kind: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1)
        val impl = rootScope as? AnimatedContentTransitionScopeImpl<Any?>
        val effect: DisposableEffectScope.() -> DisposableEffectResult = {
            onDispose {
                currentlyVisible.remove(stateForContent)
                impl?.targetSizeMap?.remove(stateForContent)
            }
        }
        k0.d_2.d(scope, effect, composer)
        if (impl != null) impl.targetSizeMap[stateForContent] = (scope as androidx.compose.animation.AnimatedVisibilityScopeImpl).targetSize
        var contentScope = composer.rememberedValue()
        if (contentScope === Composer.Empty) {
            contentScope = contentScopeOf(scope)
            composer.updateRememberedValue(contentScope)
        }
        content.invoke(contentScope as AnimatedContentScope, stateForContent, composer, 0)
        composer.endReplaceGroup()
    }

    // AnimatedContent's own scope class is private to the library.
    private fun contentScopeOf(scope: AnimatedVisibilityScope): AnimatedContentScope =
        Class.forName("androidx.compose.animation.AnimatedContentScopeImpl")
            .getDeclaredConstructor(AnimatedVisibilityScope::class.java)
            .apply { isAccessible = true }
            .newInstance(scope) as AnimatedContentScope
}
