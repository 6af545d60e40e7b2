package app.widget;

import java.util.Collections;
import java.util.List;

/**
 * The one-element list helper under the name the conversation view model calls it by.
 */
public final class ListSeparatorView {
    private ListSeparatorView() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
