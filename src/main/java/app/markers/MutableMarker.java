package app.markers;

/** Kotlin's marker for a mutable map type written in Java (kotlin.jvm.internal.markers). */
public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableMap {
}
