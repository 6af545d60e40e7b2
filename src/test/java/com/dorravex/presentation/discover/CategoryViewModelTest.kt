/*
 * Checks the tree CategoryViewModel builds from the config's three-level category menu and image
 * maps. Parents are kept in order with a repeated id dropped. Children attach to parents, and
 * sub-children attach to children, by parentId. A parent's image comes from discoverImageOverride
 * before categoryImages, and a category in neither map gets an image with an empty URL.
 */
package com.dorravex.presentation.discover

import app.core2.ConfigProvider
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.config.InfoConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The discover menu built from the config's category menu. */
@RunWith(RobolectricTestRunner::class)
class CategoryViewModelTest {

    @Test
    fun theCategoryMenuBecomesATreeWithEachParentOnce() {
        // The third parent repeats "women" under another name. The assert on the name shows that
        // the first entry is the one kept.
        val menu = CategoryMenu(
            parents = listOf(CategoryMenuItem("women", "Women"), CategoryMenuItem("men", "Men"), CategoryMenuItem("women", "Women again")),
            children = listOf(CategoryMenuItem("dresses", "Dresses", parentId = "women"), CategoryMenuItem("shirts", "Shirts", parentId = "men")),
            subChildren = listOf(CategoryMenuItem("maxi", "Maxi", parentId = "dresses")),
        )
        val config = ConfigProvider().apply {
            infoConfig = InfoConfig(
                currencyCode = "GBP", categoryMenu = menu,
                categoryImages = mapOf("women" to "women.jpg", "dresses" to "dresses.jpg"),
                discoverImageOverride = mapOf("women" to "women-discover.jpg"),
            )
        }

        // The state is read right after construction with no looper pass, so the tree is built
        // synchronously.
        val categories = CategoryViewModel(config).categoriesState.value

        assertEquals(listOf("women", "men"), categories.map { it.id })
        assertEquals("Women", categories[0].name)
        // "women" is in both image maps, and the discover override wins.
        assertEquals("women-discover.jpg", categories[0].image?.url)
        val dresses = categories[0].children.single()
        // "dresses" has only a categoryImages entry, so that entry is used.
        assertEquals("dresses.jpg", dresses.image?.url)
        assertEquals(listOf("maxi"), dresses.children.map { it.id })
        assertEquals(listOf("shirts"), categories[1].children.map { it.id })
        // The image object is still present with an empty URL, because a null image would make
        // this null rather than "".
        assertEquals("", categories[1].image?.url)
    }
}
