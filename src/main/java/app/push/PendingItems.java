/*
 * A single process-wide static list of pending items, holding untyped elements.
 */
package app.push;

import java.util.ArrayList;

public abstract class PendingItems {
    public static final ArrayList items = new ArrayList();
}
