package app.pager

import n6.BrandLetterScroll

/** The alphabet bar's tap: the letter nearest [position] is selected and the brands list scrolls to its section. */
object PagerPositionHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun update(
        state: app.state.BrandsState,
        brands: List<*>,
        offsets: v0.t_2,
        position: Float,
        currentIndex: Int,
        onIndexChange: (Int) -> Unit,
        scrollTo: (Int) -> Unit,
    ) = BrandLetterScroll.scrollToBrandLetter(
        state, brands as List<com.dorravex.model.api.brands.BrandItem>, offsets, position, currentIndex, onIndexChange, scrollTo,
    )
}
