/*
 * Lazily builds a log message for loadConfig: kind 0 gives the disk-loading text, and any other
 * kind gives only the bare prefix.
 */
package app.remoteconfig

import app.config.RemoteConfigHandler
import kotlin.jvm.internal.Lambda

internal class LoadConfigLogMessage(
    private val handler: RemoteConfigHandler,
    private val kind: Int
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return when (kind) {
            0 -> "Core_RemoteConfigHandler loadConfig() : Loading config from Disk."
            else -> "Core_RemoteConfigHandler loadConfig() : "
        }
    }
}
