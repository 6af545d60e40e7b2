/*
 * Keeps resume state for a suspended RestockNotificationRepository.removeAllRestockNotifications
 * call. When resumed it records the result, flags label and re-enters that method with itself.
 */
package app.restock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final RestockNotificationRepository this$0;
    /**
     * L$0 and L$1 carry a repository and a string across the suspension; nothing in this class
     * reads them.
     */
    public RestockNotificationRepository L$0;
    public String L$1;
    public Object result;
    public int label;

    public FetchContinuation(RestockNotificationRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeAllRestockNotifications(null, this);
    }
}
