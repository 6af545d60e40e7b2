/*
 * Turns two kinds of menu data into trees of Category for the UI. buildCategoryTree filters flat
 * CategoryMenuItem lists by parent id, links each match to its category, nests one level from the
 * menu's subChildren, and drops repeated ids. buildCategoriesFromShopMenus maps each ShopMenu to
 * one category, recursing through the menu's own children. It reads ids and images from the app
 * config, which the VennConfig must expose as a ConfigProvider.
 */
package app.ui.util2

import app.core2.ConfigProvider
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.config.ShopMenu
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import java.util.UUID
import pricing.VennConfig

/**
 * Nesting stops one level below the list given, because children are always looked up in
 * menu.subChildren. Once that is the list being scanned (list equality, so equal contents count),
 * recursion ends. With no item matching parentId the result is an empty list.
 */
fun buildCategoryTree(parentId: String, menu: CategoryMenu, categories: List<CategoryMenuItem>, vennConfig: VennConfig): ArrayList<Category> {
    val children = ArrayList<Category>()

    for (categoryItem in categories) {
        if (parentId == categoryItem.parentId) {
            val category = Category(
                categoryItem.id,
                categoryItem.title,
                "",
                categoryItem.handle,
                ImageConfig(url = io.sentry.config.a_2.F(categoryItem, vennConfig)),
                emptyList(),
                link = LinkConfig(
                    type = LinkConfigType.Category,
                    title = categoryItem.title,
                    categoryId = categoryItem.id
                ),
                children = if (categories == menu.subChildren) emptyList() else buildCategoryTree(categoryItem.id, menu, menu.subChildren, vennConfig)
            )
            children.add(category)
        }
    }
    // Drops later categories whose id was already seen, keeping the first and the original order;
    // add returns false for a repeat.
    val keepOnAppending: MutableSet<String> = HashSet()
    val deduplicatedCategories = ArrayList<Category>()
    for (category in children) {
        val elementAlreadyExists = !keepOnAppending.add(category.id)
        if (!elementAlreadyExists) {
            deduplicatedCategories.add(category)
        }
    }
    return deduplicatedCategories
}

fun buildCategoriesFromShopMenus(vennConfig: VennConfig, menus: List<ShopMenu>): ArrayList<Category> {
    val categories = ArrayList<Category>()

    // A menu without a link payload gets a random id, so its id differs on every call.
    menus.forEach { menu ->
        val id = menu.link?.payload ?: UUID.randomUUID().toString()
        val title = menu.title ?: ""
        val description = ""
        val handle = ""
        // Throws ClassCastException when vennConfig is not a ConfigProvider, as soon as any menu
        // is processed; an empty menu list returns before the cast.
        val configImpl = vennConfig as ConfigProvider
        // The image is the first non-null of discoverImageOverride, discoverCategoryImages and the
        // menu image; when that is empty, categoryImages is used, and otherwise "".
        val imageUrl = configImpl.appConfig().discoverImageOverride?.get(menu.link?.payload) ?: configImpl.appConfig().discoverCategoryImages[menu.link?.payload] ?: menu.image ?: ""
        val imageUrlOverride = configImpl.appConfig().categoryImages[menu.link?.payload] ?: ""
        val images = ImageConfig(
            url = imageUrl.ifEmpty { imageUrlOverride },
        )

        val categoryLink = menu.link

        categories.add(
            Category(
                id,
                title,
                description,
                handle,
                images,
                emptyList(),
                metaFields = menu.metaFields,
                link = categoryLink,
                children = if(menu.children.isNotEmpty()){
                    // Each level maps its menus one to one with no deduplication, unlike
                    // buildCategoryTree.
                    buildCategoriesFromShopMenus(vennConfig = vennConfig, menus = menu.children)
                }else{emptyList()}
            )
        )
    }

    return categories
}
