package app.flow.collect

import app.flow.value.EmittedValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [value] and emits it to this collector.
 */
internal suspend inline fun FlowCollector<EmittedValue>.emitValue(value: Any?) {
    // Wrapping lets a null value travel as a non-null EmittedValue.
    emit(EmittedValue(value))
}
