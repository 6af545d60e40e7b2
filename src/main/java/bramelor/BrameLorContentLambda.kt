/*
 * Wraps one of two brand composables as a (Composer, Int) lambda, keeping all arguments except the
 * composer until call time. Both public constructors take the same values in different orders, and
 * only that order sets the private kind. The first gives 0 and routes to BrandListRowContent; the
 * second gives 1 and routes to BrandScrollContent. Every captured value is passed through
 * unchanged.
 */
package bramelor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import blog.BlogTagHandler
import brands.BrandClickHandler
import brandscroll.BrandScroll
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.brands.BrameLorTheme
import components.BrandComponents
import runtime.ComposeHelpers
import components.BrandListRowContent
import runtime.updateChangedFlags

class BrameLorContentLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val theme: BrameLorTheme,
    private val onItemClick: BrandClickHandler?,
    private val navigator: BlogTagHandler?,
    private val brands: List<BrandItem>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Modifier then theme: selects kind 0, the list row content.
     */
    constructor(
        modifier: Modifier,
        theme: BrameLorTheme,
        onItemClick: BrandClickHandler?,
        navigator: BlogTagHandler?,
        brands: List<BrandItem>,
        changed: Int
    ) : this(0, modifier, theme, onItemClick, navigator, brands, changed)

    /**
     * Modifier then brands: selects kind 1, because invoke tests only for 0.
     */
    constructor(
        modifier: Modifier,
        brands: List<BrandItem>,
        theme: BrameLorTheme,
        onItemClick: BrandClickHandler?,
        navigator: BlogTagHandler?,
        changed: Int
    ) : this(1, modifier, theme, onItemClick, navigator, brands, changed)

    override operator fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the captured changed flags is set before they go through
        // updateChangedFlags.
        val c = ComposeHelpers.updateChangedFlags(changed or 1)
        if (kind == 0) BrandComponents.BrandListRowContent(
            c,
            navigator,
            onItemClick,
            p1,
            modifier,
            theme,
            brands
        )
        else BrandScroll.BrandScrollContent(
            c,
            navigator,
            onItemClick,
            p1,
            modifier,
            theme,
            brands
        )
    }
}
