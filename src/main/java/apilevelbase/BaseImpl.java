package apilevelbase;

/** Written gap: the implementation of a compat feature below API 28; kind names the feature. */
public class BaseImpl {
    public final int kind;

    public BaseImpl(int kind) {
        this.kind = kind;
    }
}
