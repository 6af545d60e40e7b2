package deserialization;

/** Written gap: a named part of the deserialization components that callers take by default. */
public class DeserializationComponent {
    public static final DeserializationComponent DEFAULT_CONFIGURATION = new DeserializationComponent("configuration");

    public static final DeserializationComponent FALLBACK = new DeserializationComponent("enum entries fallback");

    public final String name;

    public DeserializationComponent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
