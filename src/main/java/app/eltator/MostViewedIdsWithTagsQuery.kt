/*
 * Describes a GraphQL query for the most-viewed product ids that carry any of the given tags. a
 * supplies the parser for MostViewedIdsData, c gives the query text, d writes limit and tags as
 * variables, and name labels the operation.
 */
package app.eltator

import app.eltator.adapter.MostViewedIdsWithTagsSelections

data class MostViewedIdsWithTagsQuery(val limit: Int, val tags: List<String>) : l5.p_2

{

    override

    fun a(): B2.r_2<MostViewedIdsData> = l5.c_2.c(MostViewedIdsWithTagsSelections)



    override

    fun b(): String = "e3fede07d3210ae459f0ad938ccb19d3ac84dacdf1d00e030e436fd6b2020789"



    override

    // minProducts and maxProducts both take limit, and the toplist covers 96 hours sorted by
    // views.
    fun c(): String = "query MostViewedIdsWithTags(${'$'}limit: Int!, ${'$'}tags: [String!]!) { eltator(preview: false, image: VERSION_7_200_200) { toplist(hours: 96, sort: VIEWS, params: { minProducts: ${'$'}limit maxProducts: ${'$'}limit include: { tags1: ${'$'}tags }  } ) { primary { productId } } } }"



    override

    // The variable names written here must match those declared in c.
    fun d(writer: o5.e_2, customScalarAdapters: l5.g_2) {

        writer.C("limit")

        l5.c_2.b.k(writer, customScalarAdapters, limit)

        writer.C("tags")

        l5.c_2.a(l5.c_2.a).s(writer, customScalarAdapters, tags)

    }



    override

    fun name(): String = "MostViewedIdsWithTags"

}
