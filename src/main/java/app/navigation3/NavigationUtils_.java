package app.navigation3;

import dagger.hilt.internal.Preconditions;

/**
 * NavigationUtils.checkState (in the out hub), for the Java callers: Hilt's own state check.
 */
public final class NavigationUtils_ {
    private NavigationUtils_() {}

    /** Throws IllegalStateException with the formatted template when condition is false. */
    public static void checkState(boolean condition, String template, Object... args) {
        Preconditions.checkState(condition, template, args);
    }
}
