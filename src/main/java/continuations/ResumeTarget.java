package continuations;

/** Written gap: a waiting computation resumed with an outcome (a value or an OutcomeFailure). */
public interface ResumeTarget {
    void resumeWith(Object outcome);
}
