/*
 * A read-only Set type marked with ReadOnlyMarker that adds no members of its own.
 */
package app.persistent;

import app.markers.ReadOnlyMarker;

import java.util.Collection;
import java.util.Set;

public interface PersistentSet extends Set, Collection, ReadOnlyMarker {
}
