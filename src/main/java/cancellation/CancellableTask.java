package cancellation;

/** Written gap: a cancellable waiting task resumed with an outcome (a value or an OutcomeFailure). */
public interface CancellableTask {
    void resumeWith(Object outcome);
}
