/*
 * Acts as a suspend error handler for a flow. Each invoke call builds a fresh instance with the
 * same mode, stores the throwable on it and runs invokeSuspend at once, so the handler completes
 * without suspending. invokeSuspend first rethrows a failed resume result, then logs or converts
 * the stored error according to mode.
 */
package home;

import kotlin.coroutines.Continuation;
import graphql.GraphQLException;
import graphql.GraphQLParseException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import timber.log.Timber;

/**
 * Handles a flow error: modes 0 and 1 log it at debug level, mode 2 at error level,
 * any other mode rethrows it as a GraphQL failure.
 */
public final class ErrorLoggingSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by invoke on each fresh instance just before invokeSuspend reads it.
     */
    public Throwable error;

    /**
     * Selects the branch in both invoke and invokeSuspend and is fixed at construction.
     */
    public final int mode;

    /**
     * invoke always passes arity 3, matching the three arguments of Function3.
     */
    public ErrorLoggingSuspend(int arity, Continuation continuation2, int mode) {
        super(arity, continuation2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object collector, Object o1, Object o2) {
        // o1 carries the throwable and o2 the continuation; the collector argument is ignored.
        Throwable th = (Throwable) o1;
        Continuation continuation2 = (Continuation) o2;
        switch (this.mode) {
            case 0:
                // A new instance per call keeps each error in its own field instead of writing to
                // this handler's field.
                ErrorLoggingSuspend erroringSuspend = new ErrorLoggingSuspend(3, continuation2, 0);
                erroringSuspend.error = th;
                return erroringSuspend.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorLoggingSuspend erroringSuspend2 = new ErrorLoggingSuspend(3, continuation2, 1);
                erroringSuspend2.error = th;
                return erroringSuspend2.invokeSuspend(Unit.INSTANCE);
            case 2:
                ErrorLoggingSuspend erroringSuspend3 = new ErrorLoggingSuspend(3, continuation2, 2);
                erroringSuspend3.error = th;
                return erroringSuspend3.invokeSuspend(Unit.INSTANCE);
            default:
                // Any mode outside 0 to 2 is normalised to 3, which still reaches invokeSuspend's
                // default branch.
                ErrorLoggingSuspend erroringSuspend4 = new ErrorLoggingSuspend(3, continuation2, 3);
                erroringSuspend4.error = th;
                // On this path invokeSuspend always throws, so the following statement is not
                // reached.
                erroringSuspend4.invokeSuspend(Unit.INSTANCE);
                throw null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the resume value is a failed Result; invoke always passes Unit,
                // so this passes straight through.
                ResultKt.throwOnFailure(obj);
                Throwable th2 = this.error;
                // The throwable is logged on its own, without a message string.
                Timber.Forest.d(th2);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th3 = this.error;
                Timber.Forest.d(th3);
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th4 = this.error;
                Timber.Forest.e(th4);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Throwable th5 = this.error;
                // An existing GraphQLException is rethrown unchanged; any other throwable, for
                // example an IOException, is wrapped with it as the cause.
                throw th5 instanceof GraphQLException ? (GraphQLException) th5
                        : new GraphQLParseException("Failed to parse GraphQL http network response", th5);
        }
    }
}
