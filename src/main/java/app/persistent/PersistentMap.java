/*
 * A read-only Map type whose `builder()` method returns a mutable PersistentMapBuilder for making
 * changed copies.
 */
package app.persistent;

import app.markers.ReadOnlyMarker;

import java.util.Map;

public interface PersistentMap extends Map, ReadOnlyMarker {

   PersistentMapBuilder builder();

}
