package pricing

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext

/**
 * Sends the result of [block] into the given producer scope on every tick of a ticker channel.
 * A tick that arrives while [block] is still running cancels that run and starts a new one.
 * The ticker channel is cancelled once the scope is closed.
 */
@OptIn(ObsoleteCoroutinesApi::class)
class TimedFlowCollector<T>(
    private val delayMillis: Long,
    private val initialDelayMillis: Long,
    private val context: CoroutineContext,
    private val mode: TickerMode,
    private val block: suspend () -> T
) {
    suspend fun collect(
        scope: ProducerScope<T>,
    ) {
        // Delays are checked before the ticker is created, so a negative value fails without
        // starting any timer.
        if (delayMillis < 0)
            throw IllegalArgumentException("Expected non-negative delay, but has $delayMillis ms")
        if (initialDelayMillis < 0)
            throw IllegalArgumentException("Expected non-negative initial delay, but has $initialDelayMillis ms")
        val tickerChannel = ticker(delayMillis, initialDelayMillis, context, mode)
        tickerChannel.receiveAsFlow()
            .onCompletion { cause ->
                tickerChannel.cancel()
                // The ticker is stopped and the scope is closed with the same cause, so consumers
                // see the failure or cancellation. A null cause closes it normally.
                scope.close(cause)
            }
            .collectLatest { scope.send(block()) }
        scope.awaitClose { tickerChannel.cancel() }
    }
}
