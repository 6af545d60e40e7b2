package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals without payload: emit never suspends (one signal waits in the buffer); each collector gets each signal. */
class UnitEvents(private val flow: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)) : Flow<Unit> by flow {
    fun emit(value: Unit) {
        flow.tryEmit(value)
    }
}

/** The owner of a stream of [UnitEvents] that the lowered lambdas emit to. */
class UnitEventHolder {
    val events = UnitEvents()
}
