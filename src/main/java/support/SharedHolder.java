package support;

/** Written gap: a mutable holder shared between callbacks (value is what they act on). */
public class SharedHolder {
    public Object value;

    public SharedHolder(Object value) {
        this.value = value;
    }
}
