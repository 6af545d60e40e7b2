/*
 * A mutable Map type that produces a read-only PersistentMap through `build()`.
 */
package app.persistent;

import app.markers.MutableMarker;

import java.util.Map;

public interface PersistentMapBuilder extends Map, MutableMarker {

   PersistentMap build();

}
