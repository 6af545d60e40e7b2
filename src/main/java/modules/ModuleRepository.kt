package modules

import app.api.response.ApiResult
import app.api.response.Failure
import app.api.response.Success
import app.coroutines2.BlogsRepository
import app.util.collectAsFlow
import com.dorravex.model.api.Category
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.api.PageResponse
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.VisibilityCondition
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.BaseCategoryCellView
import com.dorravex.model.vlayout.VBlogPostCarousel
import com.dorravex.model.vlayout.VBookmarksRow
import com.dorravex.model.vlayout.VCustomImageGrid
import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VProductGrid
import com.dorravex.model.vlayout.VReviewCards
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pricing.VennSharedPreferences
import service.BookingService
import wishlist.ProductItem
import wishlist.WishlistRepository

/**
 * The CMS module service ("pageService") of the home screen and the CMS pages: it decides which
 * configured modules are shown and loads the data they draw (the products of a category, the
 * images of a carousel, the page itself) from the back end, handing each result to a callback
 * under the key of the module it belongs to (the module's uuid).
 */
class ModuleRepository(
    private val vennEndpoint: BookingService,
    val wishlistRepository: WishlistRepository,
    private val blogsRepository: BlogsRepository,
    private val vennSharedPreferences: VennSharedPreferences,
) {
    /** The modules of the page last shown, as saved by the page screen. */
    var savedModules: List<ModuleConfig> = emptyList()
        private set

    /**
     * The modules that are shown: anything that isn't a module config is dropped, as is a module
     * meant for other page types than pageType (when given) or whose visibility condition does
     * not hold for the customer, the wishlist or productState.
     */
    fun resolveModules(modules: List<*>, productState: ProductState?, pageType: String?): List<ModuleConfig> =
        modules.filterIsInstance<ModuleConfig>().filter { module ->
            (pageType == null || module.pageType == null || pageType in module.pageType) &&
                isVisible(module.visibilityCondition, productState)
        }

    private fun isVisible(condition: VisibilityCondition?, productState: ProductState?): Boolean =
        when (condition) {
            null -> true
            VisibilityCondition.LogInRequired -> vennSharedPreferences.customer != null
            VisibilityCondition.BookmarksRequired -> wishlistRepository.items().isNotEmpty()
            VisibilityCondition.OutOfStock -> productState?.isOutOfStock == true
            VisibilityCondition.InStock -> productState != null && !productState.isOutOfStock
            VisibilityCondition.Sale -> productState?.isOnSale == true
            VisibilityCondition.New -> productState?.isNew == true
            VisibilityCondition.RelatedProductsRequired -> productState?.relatedProductIds?.isNotEmpty() == true
            VisibilityCondition.OutOfStockVariation -> productState?.variations?.any { !it.isInStock } == true
            // The rest depend on data loaded with the module, which then draws nothing when empty.
            else -> true
        }

    /**
     * Loads the products of every product grid module that names a category, one call a module;
     * each result (a failure too) goes to onResult with the module's uuid.
     */
    suspend fun fetchCategories(modules: List<ModuleConfig>, onResult: suspend (Result<List<Product>>, String) -> Unit) {
        for (module in modules) {
            val grid = module.newAttributes as? VProductGrid ?: continue
            onResult(categoryProducts(grid), module.uuid)
        }
    }

    /**
     * The page's form of fetchCategories: for every product grid module that names a category,
     * its uuid and a flow giving the category's products as one Result.
     */
    suspend fun loadPageData(keywords: List<ModuleConfig>, coroutineCallback: suspend (String, Flow<Any?>) -> Unit) {
        for (module in keywords) {
            val grid = module.newAttributes as? VProductGrid ?: continue
            coroutineCallback(module.uuid, flow { emit(categoryProducts(grid)) })
        }
    }

    /** The first productLimitDefault products of the grid's category (none when it names none). */
    private suspend fun categoryProducts(grid: VProductGrid): Result<List<Product>> = runCatching {
        val categoryId = grid.categoryId ?: return@runCatching emptyList()
        when (val response = vennEndpoint.api.getProductsByCategory(categoryId, "", "", emptyMap())) {
            is Success -> response.data?.products.orEmpty().take(grid.productLimitDefault)
            else -> throw IllegalStateException("products of category $categoryId: $response")
        }
    }

    /**
     * For every category carousel and grid module that names categories: its uuid and those of
     * its categories the back end has, in the order named.
     */
    suspend fun fetchModuleCategories(modules: List<ModuleConfig>, onResult: suspend (String, List<Category>) -> Unit) {
        for (module in modules) {
            val ids = (module.newAttributes as? BaseCategoryCellView)?.categoryIds?.takeIf { it.isNotEmpty() } ?: continue
            val found = vennEndpoint.fetchBatch(ids, ids.size, 1).orEmpty()
            onResult(module.uuid, ids.mapNotNull { id -> found.firstOrNull { it.id == id } })
        }
    }

    /**
     * For every review cards module, a flow of the product's Judge.me reviews (the product is
     * named by its id and the handle at the end of its web address), handed to coroutineCallback.
     */
    suspend fun fetchProductByUrl(
        keywords: List<ModuleConfig>,
        productUrl: String?,
        productId: String,
        coroutineCallback: suspend (Flow<ApiResult<JudgeMeResponse>>) -> Unit,
    ) {
        val handle = productUrl?.substringBefore('?')?.trimEnd('/')?.substringAfterLast('/').orEmpty()
        for (module in keywords) {
            if (module.newAttributes !is VReviewCards) continue
            coroutineCallback(flow { emit(vennEndpoint.api.getJudgeMeReviews(handle, productId)) })
        }
    }

    /**
     * The image carousels to draw, keyed by module uuid. A carousel that takes its images from a
     * product metafield gets that product's values when productState has them; otherwise its own
     * configured images stay.
     */
    suspend fun fetchImageCarouselConfigs(
        modules: List<ModuleConfig>,
        productState: ProductState?,
        onResult: suspend (Map<String, VImageCarousel>) -> Unit,
    ) {
        for (module in modules) {
            val carousel = module.newAttributes as? VImageCarousel ?: continue
            val key = carousel.imagesMetafieldKey
            // The metafield holds the image URLs separated by commas.
            val images = key?.let { k -> productState?.metaFields?.firstOrNull { it.key == k }?.value }
                ?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            onResult(mapOf(module.uuid to if (images.isNullOrEmpty()) carousel else carousel.copy(images = images)))
        }
    }

    /** A product's web address: one without a scheme gets https. */
    fun resolveProductUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "https://" + url.trimStart('/')

    /** The CMS page with the given id, as one answer of the back end. */
    fun loadPage(pageId: String): Flow<ApiResult<PageResponse>> = flow { emit(vennEndpoint.api.getPage(pageId)) }

    /** The product a product page is opened for, by its id (null when the back end has none). */
    fun pageById(productId: String): Flow<Product?> = flow { emit((vennEndpoint.api.getProduct(productId, null, true) as? Success)?.data) }

    /** The product a product page is opened for, by its handle (null when the back end has none). */
    fun pageBySlug(handle: String): Flow<Product?> = flow { emit((vennEndpoint.api.getProduct(null, handle, true) as? Success)?.data) }

    /** The products with these ids (the web cart's), as one answer of the back end. */
    fun fetchProducts(ids: List<String>): Flow<ApiResult<List<Product>>> =
        flow { emit(vennEndpoint.api.getProductsByIds(ids.joinToString(","), ids.size, 1)) }

    /** The products sold in a bundle with the product, as one answer of the back end. */
    fun fetchPageData(productId: String): Flow<ApiResult<ProductBundleResponse>> =
        flow { emit(vennEndpoint.api.getProductBundle(productId)) }

    /** Keeps the modules of the page being shown. */
    fun saveModules(modules: List<ModuleConfig>) {
        savedModules = modules
    }

    /**
     * For every blog post carousel, in module order: its uuid, its index among the modules and a
     * flow giving the newest posts as one ApiResult (a Failure when the call fails).
     */
    suspend fun fetchBlogPosts(modules: List<ModuleConfig>, onResult: suspend (String, Int, Flow<Any?>) -> Unit) {
        modules.forEachIndexed { index, module ->
            if (module.newAttributes !is VBlogPostCarousel) return@forEachIndexed
            onResult(module.uuid, index, flow {
                val posts = runCatching { blogsRepository.getBlogPosts(null, null, SortOrder.DESC, "") }
                emit(posts.getOrNull()?.let { Success(it) } ?: Failure(Error("blog posts: ${posts.exceptionOrNull()}")))
            })
        }
    }

    /** The custom image grids to draw, one map entry a module, keyed by module uuid. */
    suspend fun fetchCustomImageGrids(modules: List<ModuleConfig>, onResult: suspend (Map<String, VCustomImageGrid?>) -> Unit) {
        for (module in modules) {
            val grid = module.newAttributes as? VCustomImageGrid ?: continue
            onResult(mapOf(module.uuid to grid))
        }
    }

    /**
     * Drops the modules that need products in a category (requiresProductsInCategoryId) when that
     * category has none, and hands the modules that stay to onResult. A category whose products
     * can't be fetched keeps its module.
     */
    suspend fun preloadModules(modules: List<ModuleConfig>, productState: ProductState?, onResult: (List<ModuleConfig>) -> Unit) {
        val kept = modules.filter { module ->
            val categoryId = module.requiresProductsInCategoryId ?: return@filter true
            when (val response = vennEndpoint.api.getProductsByCategory(categoryId, "", "", emptyMap())) {
                is Success -> response.data?.products.orEmpty().isNotEmpty()
                else -> true
            }
        }
        onResult(kept)
    }

    /**
     * For every bookmarks row: its uuid and a flow of the wishlist's products (with the variation
     * each was saved with), again on every change of the wishlist, for run to collect.
     */
    suspend fun observeModuleProducts(modules: List<ModuleConfig>, run: suspend (String, Flow<List<ProductItem>>) -> Unit) = coroutineScope {
        for (module in modules) {
            if (module.newAttributes !is VBookmarksRow) continue
            launch { run(module.uuid, wishlistRepository.itemsSubject.collectAsFlow().map { items ->
                val products = wishlistRepository.productsService.getProductsByIds(items.map { it.productId }, null)
                items.mapNotNull { item ->
                    products.firstOrNull { it.id == item.productId }?.let { ProductItem(it, item.variationId) }
                }
            }) }
        }
    }

    /**
     * For a page opened for a product: every product recommendations module gets its uuid and a
     * flow giving the back end's recommendations for the product (null when the call fails). A
     * page without a product has nothing to recommend.
     */
    suspend fun updateProductState(modules: List<ModuleConfig>, product: Product?, onResult: suspend (String, Flow<List<Product>?>) -> Unit) {
        if (product == null) return
        for (module in modules) {
            if (module.moduleType != ModuleType.VProductRecommendations) continue
            onResult(module.uuid, flow {
                emit((vennEndpoint.api.getProductRecommendations(product.id, module.uuid) as? Success)?.data)
            })
        }
    }

    /**
     * The options selector's rows for the product's variations: one row per option name (in the
     * order they first appear), each value once, in stock when any variation with it is. Null
     * without a product.
     */
    fun variationOptions(productState: ProductState?, variations: List<ProductVariationState>): List<OptionsSelectorItem>? {
        if (productState == null) return null
        val values = LinkedHashMap<String, LinkedHashMap<String, Boolean>>()
        for (variation in variations) {
            for (option in variation.options) {
                val row = values.getOrPut(option.name) { LinkedHashMap() }
                row[option.value] = (row[option.value] ?: false) || variation.isInStock
            }
        }
        return values.map { (name, row) ->
            OptionsSelectorItem(name, null, row.map { (value, inStock) -> OptionsSelectorItemValue(value, inStock) })
        }
    }
}
