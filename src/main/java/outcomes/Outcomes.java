/*
 * Wraps a throwable in a new OutcomeFailure through one static factory method.
 */
package outcomes;

import core.OutcomeFailure;

/** Written gap: makes outcomes. */
public final class Outcomes {
    private Outcomes() {
    }

    public static OutcomeFailure failure(Throwable exception) {
        return new OutcomeFailure(exception);
    }
}
