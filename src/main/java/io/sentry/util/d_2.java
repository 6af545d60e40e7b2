package io.sentry.util;

/** Written gap: a holder of the callback the adapter's default variant acts on. */
public final class d_2 {
    public final Object a;

    public d_2(Object a) {
        this.a = a;
    }
}
