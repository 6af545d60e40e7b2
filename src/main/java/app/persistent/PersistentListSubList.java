package app.persistent;

import app.persistent.impl.BasePersistentList;
import app.ui.util.ComposeUtils;

import java.util.List;

import kotlin.collections.AbstractList;

/**
 * A read-only view over the range from fromIndex to toIndex of a BasePersistentList that does not
 * copy any elements. The range is checked against the source size at construction.
 */
public final class PersistentListSubList extends AbstractList {
    public final BasePersistentList list;
    public final int from;
    public final int size;

    public PersistentListSubList(BasePersistentList source, int fromIndex, int toIndex) {
        this.list = source;
        this.from = fromIndex;
        ComposeUtils.checkRangeBounds(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ComposeUtils.checkElementIndex(index, this.size);
        // Indices are shifted by `from`. With `from` equal to 2, `get(1)` reads `list.get(3)`.
        return list.get(index + from);
    }

    @Override
    public final List subList(int start, int end) {
        ComposeUtils.checkRangeBounds(start, end, this.size);
        // A nested sublist is built directly on the underlying list with the combined offset, so
        // views do not stack. With `from` equal to 2, `subList(1, 3)` covers source indices 3 to
        // 5.
        return new PersistentListSubList(list, start + from, end + from);
    }
}
