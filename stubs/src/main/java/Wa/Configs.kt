// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the data tracking config (a_2) and the log config (b_2) of the remote config.
package Wa

class a_2(
    @JvmField val dataSyncRetryInterval: Long,
    @JvmField val periodicFlushTime: Long,
    @JvmField val eventBatchCount: Int,
    @JvmField val blockedUniqueIdRegex: Set<String>,
    @JvmField val blockedEvents: Set<String>,
    @JvmField val periodicFlushInterval: Long,
    @JvmField val flushEvents: Set<String>,
    @JvmField val gdprEvents: Set<String>,
    @JvmField val blockedAttributes: Set<String>,
    @JvmField val isPeriodicFlushEnabled: Boolean,
    @JvmField val whitelistedEvents: Set<String>,
    @JvmField val backgroundModeDataSyncInterval: Long,
    @JvmField val reportAddBatchMaxRetryCount: Int,
)

class b_2(@JvmField val level: Int, @JvmField val isLoggingEnabled: Boolean)
