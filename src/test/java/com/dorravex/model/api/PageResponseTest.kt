package com.dorravex.model.api

import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.vlayout.VProductGrid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A CMS page (`GET /pages/page`) decoded with the app's shared Json, as the page screen loads it. */
class PageResponseTest {
    private val page = """{"data":{"contentType":"page","pageTitle":"Sale","theme":{},
        "modulePages":[{"metadata":{"title":null},"id":"p1","modules":[
          {"moduleType":"vProductGrid","attributes":{"categoryId":"c1"}},
          {"moduleType":"vSomethingNew","attributes":{"x":1}}]}]}}"""

    @Test
    fun decodesModulesWithTypedAttributes() {
        val data = defaultJson.decodeFromString(PageResponse.serializer(), page).data!!
        assertEquals(PageContentType.PAGE, data.contentType)
        val (grid, unknown) = data.modulePages.first().modules
        val attributes = grid.newAttributes as VProductGrid
        assertEquals("c1", attributes.categoryId)
        // No productLimit in the JSON: the grid shows 10 products.
        assertEquals(10, attributes.productLimitDefault)
        // A module type this app does not know still decodes, without typed attributes.
        assertEquals(ModuleType.Unknown, unknown.moduleType)
        assertNull(unknown.newAttributes)
    }

    @Test
    fun modulesDecodedTwiceAreDistinctButCopiesAreEqual() {
        val first = defaultJson.decodeFromString(PageResponse.serializer(), page).data!!.modulePages.first().modules.first()
        val second = defaultJson.decodeFromString(PageResponse.serializer(), page).data!!.modulePages.first().modules.first()
        assertNotEquals(first, second)
        assertEquals(first, first.copy(height = 100))
    }
}
