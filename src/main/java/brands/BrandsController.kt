package brands

import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.android.feature.brands.BrandsViewModel

/**
 * Written gap (in no file): the brands screen as its tab pages read it: its view model, its router and the title
 * style of its lists; implemented by nothing yet.
 */
interface BrandsController {
    val viewModel: BrandsViewModel
    val titleStyle: BrandsPaging

    fun navigator(): Router

    companion object {
        /** The title style a category page's brand list is drawn with. */
        @JvmStatic
        fun categoryActions(controller: BrandsController): BrandsPaging = controller.titleStyle
    }
}
