package N

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.common.Player

/** The video's dispose effect (kind 2): the referenced player is released when the video leaves. */
class T_2(private val playerRef: kotlin.jvm.internal.I_2<*>, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        (playerRef.a as Player).release()
    }
}
