/*
 * Extends PersistentSet and carries the same read-only marker, with no members of its own.
 */
package app.persistent;

import app.markers.ReadOnlyMarker;

import java.util.Collection;

public interface PersistentSetBuilder extends PersistentSet, Collection, ReadOnlyMarker {
}
