/*
 * Builds a top-level category list once, at construction, from the app settings and publishes it
 * in a state flow. When the shop menu has entries, a helper turns them into categories. Otherwise
 * each category-menu parent becomes a Category with an empty description and product list, a
 * category link, and children built from the menu's child entries, and duplicate ids are dropped.
 */
package com.dorravex.presentation.discover

import androidx.lifecycle.ViewModel

import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

import app.core2.ConfigProvider

import app.ui.util2.buildCategoriesFromShopMenus
import app.ui.util2.buildCategoryTree

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import pricing.VennConfig

class CategoryViewModel(
    private val vennConfig: VennConfig
) : ViewModel() {
    val categoriesState: MutableStateFlow<List<Category>> =
        MutableStateFlow(emptyList())

    init {
        categoriesState.update {
            // The cast throws ClassCastException if the injected VennConfig does not implement
            // ConfigProvider, which fails construction of the view model.
            val config = vennConfig as ConfigProvider
            // The shop menu takes precedence; the category menu is only used when it is empty.
            if (config.settings().shopMenu.isNotEmpty()) {
                buildCategoriesFromShopMenus(config, config.settings().shopMenu)
            } else {
                val parents = config.settings().categoryMenu
                // Each parent becomes one top-level category, and its children are looked up by
                // the parent's id among parents.children.
                val result: MutableList<Category> = parents.parents.map {
                    Category(
                        id = it.id,
                        name = it.title,
                        description = "",
                        handle = it.handle,
                        image = ImageConfig(url = io.sentry.config.a_2.F(it, config)),
                        products = listOf(),
                        children = buildCategoryTree(
                            it.id,
                            parents,
                            parents.children,
                            config
                        ),
                        link = LinkConfig(
                            type = LinkConfigType.Category
                        )
                    )
                }.toMutableList()
                // distinctBy keeps the first category for each id, so ids [1, 2, 1] become [1, 2];
                // the shop-menu branch is returned without this step.
                result.distinctBy { c -> c.id }
            }
        }
    }
}
