/*
 * A read-only List type whose changing operations (add, insert, add all, filter, remove at an
 * index and set) each return a PersistentList instead of altering the receiver. `builder()`
 * supplies a mutable builder.
 */
package app.persistent;

import androidx.fragment.app.p_2;

import app.markers.ReadOnlyMarker;
import app.persistent.impl.PersistentListBuilder;

import java.util.Collection;
import java.util.List;

public interface PersistentList extends List, Collection, ReadOnlyMarker {

   PersistentList withAdded(Object obj);

   PersistentList withAdded(int i, Object obj);

   PersistentList withAddedAll(Collection collection);

   PersistentListBuilder builder();

   PersistentList filterByPredicate(p_2 predicate);

   PersistentList removeAt(int i);

   PersistentList withSet(int i, Object obj);

}
