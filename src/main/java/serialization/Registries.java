package serialization;

/** Written gap: the extension registry deserialization uses by default. */
public final class Registries {
    public static final extensions.ExtensionRegistry DEFAULT = new extensions.ExtensionRegistry();

    private Registries() {
    }
}
