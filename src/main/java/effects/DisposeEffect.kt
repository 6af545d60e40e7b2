package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * AnimatedContent's child leaving the composition: its state is dropped from the visible states ([visible]) and
 * from the root scope's size map.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class DisposeEffect(
    private val visible: Any?,
    private val state: Any?,
    private val rootScope: G.r_2,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        @Suppress("UNCHECKED_CAST") (visible as? SnapshotStateList<Any?>)?.remove(state)
        rootScope.targetSizeMap.remove(state)
    }
}
