package gesture

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** The alphabet bar's drag: each vertical drag step hands the change and the step to [onDrag]. */
object FlowCollectorKt {
    @JvmStatic
    suspend fun collectGestures(scope: PointerInputScope, onDrag: Function2<Any?, Any?, Any?>) {
        scope.detectVerticalDragGestures { change, dragAmount -> onDrag(change, dragAmount) }
    }
}

/** The alphabet bar's tap: each tap hands its position to [onTap]; [onDoubleTap], where given, takes double taps. */
object ContentCollector {
    @JvmStatic
    suspend fun awaitGestures(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: Function1<Any?, Unit>) {
        scope.detectTapGestures(onDoubleTap = onDoubleTap, onTap = { onTap(it) })
    }
}
