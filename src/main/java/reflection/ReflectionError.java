package reflection;

/** Written gap: a declaration that reflection cannot represent. */
public class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}
