package brands

import com.dorravex.model.api.brands.BrandItem

/**
 * The brands screen: every brand (baseBrands, as fetched), the brands shown with their favourite
 * flags, and the basket count for the top bar.
 */
data class BrandsState(
    val isLoading: Boolean,
    val baseBrands: List<BrandItem>,
    val brands: List<BrandItem>,
    val brandCategories: List<String>,
    val selectedCategories: List<String>,
    val selectedSlugs: List<String>,
    val basketItemCount: Int,
)
