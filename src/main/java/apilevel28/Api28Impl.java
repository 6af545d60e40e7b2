package apilevel28;

/** Written gap: the implementation of a compat feature on API 28 and up; kind names the feature. */
public class Api28Impl extends apilevelbase.BaseImpl {
    public Api28Impl(int kind) {
        super(kind);
    }
}
