package resolution;

/** Written gap: the local classifier resolver used by default (resolves no local classes). */
public final class DefaultResolver {
    public static final DefaultResolver INSTANCE = new DefaultResolver();

    private DefaultResolver() {
    }
}
