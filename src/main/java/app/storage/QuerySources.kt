package app.storage

import app.json.JsonNode
import app.support.HttpCachePolicy

/** A query built on the client's query root. */
abstract class ClientSource(builder: StringBuilder) : JsonNode(builder)

/** A query built on the mutation root. */
abstract class SubscriberSource(builder: StringBuilder) : JsonNode(builder)

object DefaultCachePolicy {
    /** Network only. */
    @JvmField
    val POLICY = HttpCachePolicy(2)
}
