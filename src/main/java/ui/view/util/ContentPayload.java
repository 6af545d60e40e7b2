package ui.view.util;

/** A built content payload; compat holds the wrapped platform content. */
public final class ContentPayload {
    public final Object compat;

    public ContentPayload(Object compat) {
        this.compat = compat;
    }
}
