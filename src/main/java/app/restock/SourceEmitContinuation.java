/*
 * Keeps resume state for a suspended ActionCollector.emit call. On resume it stores the result,
 * sets the sign bit of label and calls emit again with null as the value and itself as the
 * continuation.
 */
package app.restock;

import app.auth.ActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitContinuation extends ContinuationImpl {
    public final ActionCollector this$0;
    public Object result;
    public int label;

    public SourceEmitContinuation(ActionCollector actionCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = actionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
