/*
 * Keeps resume state for a suspended RestockNotificationCollector.emit call and re-enters emit
 * with itself when the coroutine resumes.
 */
package app.restock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final RestockNotificationCollector this$0;
    public Object result;
    public int label;

    public CollectorEmitContinuation(RestockNotificationCollector restockNotificationCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = restockNotificationCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the coroutine resumed with before re-entering emit.
        this.result = obj;
        // Sets the sign bit of label, so emit receives a flagged label on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
