package app.storelocator

import kotlinx.coroutines.flow.MutableStateFlow

/** The state flow's `updateState(expected, new)`: with a null expected value it sets the value. */
fun <T> MutableStateFlow<T>.updateState(expectedState: T?, newState: T): Boolean =
    if (expectedState == null) {
        value = newState
        true
    } else compareAndSet(expectedState, newState)
