/*
 * Holds the HomeFragmentState variant without an index: items, optional homepage themes, page and
 * user input data, an optional selected product and a basket item count.
 */
package home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

data class SingleSection(
    val items: List<Any>,
    val switcher: HomepageSwitcherTheme?,
    val logo: HomepageThemeNavLogo?,
    val topBarTheme: HomepageNavBarTheme?,
    val data: PageData,
    val selectedProductState: ProductState?,
    val userInputData: UserInputData,
    val basketItemCount: Int,
): HomeFragmentState() {

    /**
     * Shorthand for a state with no selected product and a basket count of 0. In the primary
     * constructor data comes before selectedProductState, so positional calls must keep that
     * order.
     */
    constructor(
        items: List<Any>,
        switcher: HomepageSwitcherTheme?,
        logo: HomepageThemeNavLogo?,
        topBarTheme: HomepageNavBarTheme?,
        data: PageData,
        userInputData: UserInputData,
    ) : this(items, switcher, logo, topBarTheme, data, null, userInputData, 0)

    /**
     * Prints under the name Single, listing the eight properties in constructor order.
     */
    override fun toString(): String =
        "Single(items=" + items + ", switcher=" + switcher + ", logo=" + logo + ", topBarTheme=" + topBarTheme +
            ", data=" + data + ", selectedProductState=" + selectedProductState + ", userInputData=" + userInputData +
            ", basketItemCount=" + basketItemCount + ")"
}
