package core;

/** Written gap: an operation's outcome: a value, or an OutcomeFailure. */
public final class Outcome {
    public static final OutcomeCompanion COMPANION = new OutcomeCompanion();

    private Outcome() {
    }
}
