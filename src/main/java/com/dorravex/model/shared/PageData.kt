package com.dorravex.model.shared

import com.dorravex.model.api.Category
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VImageCarousel

/**
 * What the modules of a page draw, filled in as the loaders finish. The maps are keyed by the
 * module's uuid (recommendedListState by section and list type).
 */
data class PageData(
    val imageCarouselConfigs: Map<String, VImageCarousel>,
    val customImageGridList: Map<String, VCustomImageGrid?>,
    val wishlistItems: Map<String, List<ProductState>>,
    val blogPostList: Map<String, List<BlogPost>>,
    val categoryList: Map<String, List<Product>>,
    val recommendedListState: Map<ProductRecommendationKey, List<ProductState>>,
    val productState: ProductState?,
    val variations: List<ProductVariationState>?,
    val currency: String? = null,
    val customer: Customer? = null,
    val judgeMeResponse: JudgeMeResponse? = null,
    val optionsSelector: List<OptionsSelectorItem> = emptyList(),
    val bundle: List<ProductBundleItemState>? = null,
    val products: Map<String, List<ProductState>> = emptyMap(),
    val categories: Map<String, List<Category>> = emptyMap(),
    val relatedItems: List<com.dorravex.model.api.BasketItem> = emptyList(),
)
