package preconditions;

/** Written gap: argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Returns value; a null one fails with message. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
