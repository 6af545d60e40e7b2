package graphql.http

import graphql.ResponseData
import graphql.TopLevelResponse

/** The response mappers of calls built from a source alone: they map no data. */
object NoOpFunction {
    @JvmField
    val subscriberSourceFunction: (TopLevelResponse) -> ResponseData? = { null }

    @JvmField
    val clientSourceFunction: (TopLevelResponse) -> ResponseData? = { null }
}
