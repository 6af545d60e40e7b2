package tracking;

/** Written gap: records name lookups; DEFAULT records nothing. */
public interface LookupTracker {
    LookupTracker DEFAULT = (location, scope, name) -> { };

    void record(String location, String scope, String name);
}
