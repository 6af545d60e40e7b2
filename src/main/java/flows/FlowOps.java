package flows;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Written gap: suspending flow operators for Java callers. */
public final class FlowOps {
    private FlowOps() {
    }

    /** The flow's first value, suspending waiter until it comes. */
    public static Object collectFirst(Flow<Object> flow, Continuation<Object> waiter) {
        return FlowKt.first(flow, waiter);
    }
}
