package app.coroutines;

import kotlin.coroutines.h_2;

public final class EmptyContinuation implements h_2 {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
}
