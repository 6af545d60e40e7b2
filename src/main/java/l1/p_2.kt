package l1

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.PropertiesList

/** Calls the lowered code makes through one helper class. */
object p_2 {
    /** Exponea.trackEvent(properties, timestamp, eventType); a null timestamp means now. */
    @JvmStatic
    fun s(properties: PropertiesList, exponea: Exponea, timestamp: Double?, eventType: String) {
        exponea.trackEvent(properties, timestamp ?: System.currentTimeMillis() / 1000.0, eventType)
    }

    /** Ends the groups a lowered layout closes together: a replace group (false) or a node (true) each. */
    @JvmStatic
    fun t(composer: androidx.compose.runtime.Composer, vararg nodes: Boolean) {
        for (isNode in nodes) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
