/*
 * A stateless coroutine context key, exposed as one shared instance.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext.Key;

public final class EmptyContinuation implements Key {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
}
