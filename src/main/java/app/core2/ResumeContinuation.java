/*
 * Kotlin continuation for StoreLocationManager.switchToCloneStore. savedOwner, savedString and
 * label keep its state across a suspension, and invokeSuspend stores the resumed result and calls
 * switchToCloneStore again with this continuation.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public StoreLocationManager savedOwner;
    public String savedString;
    public Object result;
    public int label;

    public final StoreLocationManager owner;

    public ResumeContinuation(StoreLocationManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      result = obj;
      // Marks the continuation as resumed before re-entering the suspend call.
      label |= Integer.MIN_VALUE;
      return owner.switchToCloneStore(null, this);
    }
}
