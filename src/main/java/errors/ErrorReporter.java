package errors;

/** Written gap: reports deserialization errors; DEFAULT reports nothing. */
public interface ErrorReporter {
    ErrorReporter DEFAULT = message -> { };

    void report(String message);
}
