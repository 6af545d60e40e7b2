/*
 * Decodes a Product with defaultJson and checks what it derives: split tags, the cheapest and the
 * first in-stock variation, sale status, the variant display name and corner-tag filtering. A
 * product without an id must fail to decode.
 */
package com.dorravex.model.api.product

import com.dorravex.model.shared.defaultJson
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A catalogue product decoded with the app's shared Json, and the rules the cells read from it. */
class ProductTest {
    /**
     * The tags string has stray spaces and an empty entry; v1 is out of stock and marked down.
     */
    private val json = """{"id":"p1","name":"Shirt","tags":"new, summer ,,sale",
        "variations":[{"variationId":"v1","variationName":"S","price":20.0,"compareAtPrice":25.0,"quantity":0},
                      {"variationId":"v2","variationName":"M","price":18.0,"quantity":3}]}"""

    @Test
    fun decodesProductAndWorksOutVariations() {
        val product = defaultJson.decodeFromString(Product.serializer(), json)
        // Split on commas, trimmed and with the empty piece dropped: new, summer, sale.
        assertEquals(listOf("new", "summer", "sale"), product.tagsSeparated)
        // v2 at 18.0 beats v1 at 20.0.
        assertEquals("v2", product.lowestPricedVariation?.variationId)
        // v1 has quantity 0, so v2 is the first variation with stock.
        assertEquals("v2", product.firstVariationInStock?.variationId)
        // compareAtPrice 25.0 is above the price of 20.0.
        assertTrue(product.variations[0].isOnSale)
        assertEquals("Shirt - S", product.getDisplayNameWithVariant(product.variations[0]))

        val state = ProductState(id = product.id, productName = product.name, product = product, isOnSale = true)
        val tags = listOf(CornerTag(tag = "summer"), CornerTag(visibilityCondition = "sale"), CornerTag(tag = "winter"), CornerTag(visibilityCondition = "outOfStock"))
        // Kept: summer, which is one of the product's tags, and the sale condition, since isOnSale
        // is true. Dropped: winter and outOfStock.
        assertEquals(tags.take(2), state.filterCornerTags(tags))
    }

    @Test(expected = SerializationException::class)
    fun productWithoutIdIsRejected() {
        defaultJson.decodeFromString(Product.serializer(), """{"name":"No id"}""")
    }
}
