package app.visibility

import app.json.JsonNode

/** Rank of each node that has one, for JsonNode.compareOrder; a node missing here has no rank. */
object VisibilityRanks {
    val ordered: Map<JsonNode, Int> = emptyMap()
}
