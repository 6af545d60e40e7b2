package suspension;

import kotlin.coroutines.Continuation;

/** Written gap: a suspended caller waiting for a value. */
public interface Waiter extends Continuation<Object> {
}
