/*
 * Holds one HomeFragmentState variant carrying an index, a list of items, three optional homepage
 * theme values, an optional selected product, page and user input data, and a basket item count.
 */
package home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo

data class MultiSection(
    val index: Int,
    val items: List<Any>,
    val switcher: HomepageSwitcherTheme?,
    val logo: HomepageThemeNavLogo?,
    val topBarTheme: HomepageNavBarTheme?,
    val selectedProductState: ProductState?,
    val data: PageData,
    val userInputData: UserInputData,
    val basketItemCount: Int
): HomeFragmentState() {

    /**
     * Prints under the name Multi rather than MultiSection; equals, hashCode and copy are still
     * generated from all nine properties.
     */
    override fun toString(): String =
        "Multi(index=" + index + ", items=" + items + ", switcher=" + switcher + ", logo=" + logo +
            ", topBarTheme=" + topBarTheme + ", selectedProductState=" + selectedProductState + ", data=" + data +
            ", userInputData=" + userInputData + ", basketItemCount=" + basketItemCount + ")"
}
