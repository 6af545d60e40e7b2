/*
 * Describes a GraphQL query for products viewed together with the given ids, parsed into
 * RelatedProductIdsData. c gives the query text and d writes ids, then limit, as its variables.
 */
package app.eltator

import app.eltator.adapter.RelatedProductIdsSelections

data class RelatedProductIdsQuery(val ids: List<String?>, val limit: Int) : l5.p_2

{

    override

    fun a(): B2.r_2<RelatedProductIdsData> = l5.c_2.c(RelatedProductIdsSelections)



    override

    fun b(): String = "3d136f9a071dbc0afb997bcfbab4f522c36c11490fc48d681c0192d8791f6c69"



    override

    // The ids type [String]! allows null items, which matches List<String?>; min and max products
    // are both set to limit.
    fun c(): String = "query RelatedProductIds(${'$'}ids: [String]!, ${'$'}limit: Int!) { eltator(preview: true, image: VERSION_7_200_200) { related(relationship: VIEWED_TOGETHER, productIds: ${'$'}ids, params: { minProducts: ${'$'}limit maxProducts: ${'$'}limit } ) { primary { productId } } } }"



    override

    fun d(writer: o5.e_2, customScalarAdapters: l5.g_2) {

        writer.C("ids")

        // The inner adapter differs from the one used for tags because the items here are
        // nullable.
        l5.c_2.a(l5.c_2.d).s(writer, customScalarAdapters, ids)

        writer.C("limit")

        l5.c_2.b.k(writer, customScalarAdapters, limit)

    }



    override

    fun name(): String = "RelatedProductIds"

}
