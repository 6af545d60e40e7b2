package app.markers;

/** Kotlin's marker for a read-only collection or map type written in Java (kotlin.jvm.internal.markers). */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
