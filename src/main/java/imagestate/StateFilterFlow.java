/*
 * Wraps a source's flow as a Flow: each collect subscribes to source.flow anew and forwards its
 * values to the given collector, dropping unsettled painter states when kind is 2.
 */
package imagestate;

import coil.compose.AsyncImagePainter;

import flows.StateSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Written gap: a painter's states; kind 2 passes only settled ones (neither empty nor loading). */
public final class StateFilterFlow implements Flow<Object> {
    private final StateSource source;

    private final int kind;

    public StateFilterFlow(StateSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return source.flow.collect((value, next) -> {
            // Any kind other than 2 forwards every value, Empty and Loading included.
            if (kind == 2 && (value instanceof AsyncImagePainter.State.Empty
                    || value instanceof AsyncImagePainter.State.Loading)) {
                // Returning Unit without emitting skips the value while upstream collection goes
                // on.
                return Unit.INSTANCE;
            }
            return collector.emit(value, next);
        }, continuation);
    }
}
