package core

import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import pricing.TimedFlowCollector
import kotlin.coroutines.CoroutineContext

/** A flow of block's result on every tick (pricing.TimedFlowCollector): first after initialDelayMillis, then every delayMillis. */
fun <T> every(
    delayMillis: Long,
    initialDelayMillis: Long,
    context: CoroutineContext,
    mode: TickerMode,
    block: suspend () -> T,
): Flow<T> = channelFlow { TimedFlowCollector(delayMillis, initialDelayMillis, context, mode, block).collect(this) }
