/*
 * Keeps resume state for a suspended updateRestockNotification call on
 * RestockNotificationRepository and re-enters it with itself when resumed.
 */
package app.restock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final RestockNotificationRepository this$0;
    /**
     * Z$0, L$0, L$1 and L$2 hold a flag, a repository and two strings across the suspension; this
     * class only declares them.
     */
    public boolean Z$0;
    public RestockNotificationRepository L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;

    public LoadContinuation(RestockNotificationRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRestockNotification(null, null, false, this);
    }
}
