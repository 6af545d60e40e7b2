package snapshots

/** Compose's global snapshot lock and apply observers (compose-runtime 1.7.6 keeps them private: reached by reflection). */
object SnapshotRegistry {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    private fun field(name: String) = snapshotKt.getDeclaredField(name).apply { isAccessible = true }

    @JvmStatic
    val lock: Any
        get() = field("lock").get(null)!!

    @JvmStatic
    var applyObservers: Any?
        get() = field("applyObservers").get(null)
        set(value) = field("applyObservers").set(null, value)
}
