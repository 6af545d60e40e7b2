// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the SDK's remote config built from a payload (b_2 holds the default blocked and flagged event names).
package cb

class a_2(
    @JvmField val isAppEnabled: Boolean,
    @JvmField val trackingConfig: Any,
    @JvmField val dataConfig: Any,
    @JvmField val sessionConfig: Any,
    @JvmField val manifestConfig: Any,
    @JvmField val logConfig: Any,
    @JvmField val pushConfig: Any,
    @JvmField val inAppConfig: Any,
    @JvmField val networkConfig: Any,
    @JvmField val syncInterval: Long,
)

object b_2 {
    /** Events the SDK never sends unless a payload adds to them. */
    @JvmField val b: Set<String> = emptySet()

    /** Events the SDK flushes at once. */
    @JvmField val c: Set<String> = emptySet()
}
