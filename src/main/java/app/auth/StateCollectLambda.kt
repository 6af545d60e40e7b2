package app.auth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.input.InputFieldState

/** Keeps [MutableState] in sync with the field state while the effect runs. */
class StateCollectLambda(
    private val fieldState: InputFieldState,
    private val predicateState: State<(Any?, Any?) -> Boolean>,
) : suspend (MutableState<Boolean>) -> Unit {

    override suspend fun invoke(target: MutableState<Boolean>) {
        // snapshotFlow re-reads the field whenever snapshot state it read changes; kind 0 writes
        // each reading into target.
        snapshotFlow(FieldStateReader(fieldState, 0))
            .collect(ActionCollector(target, fieldState, predicateState, 0))
    }
}
