/*
 * Builds LocalRepositoryImpl log text only when invoked, so formatting the data point waits until
 * the message is actually asked for.
 */
package core.logging

import model.DataPoint
import core.data.LocalRepository
import app.support.SdkUtils

internal class LocalRepositoryLogMessages(
    private val repository: LocalRepository,
    private val dataPoint: DataPoint,
    private val type: Int
) : () -> String {

    /**
     * Type 0 formats the payload through SdkUtils; any other value prints the whole data point
     * through its toString.
     */
    override fun invoke(): String = when (type) {
        0 -> "Core_LocalRepositoryImpl addEvent() " +
            "Event \n: ${SdkUtils.formatForLogging(dataPoint.payload)}"

        else -> "Core_LocalRepositoryImpl deleteDataPoint() " +
            ": Deleting data point: $dataPoint"
    }
}
