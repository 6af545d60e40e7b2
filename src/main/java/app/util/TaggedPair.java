package app.util;

/**
 * Written stand-in (chat SDK type that exists nowhere): a flag, a value and the tag its maker gives it, as the
 * conversation state holds its flagged value.
 */
public final class TaggedPair {
    public final boolean flag;
    public final Object value;
    public final int tag;

    public TaggedPair(boolean flag, Object value, int tag) {
        this.flag = flag;
        this.value = value;
        this.tag = tag;
    }
}
