package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import modules.HomeModule

/**
 * One homepage of the pager: the modules of homepage [page] in a scrolling column. A link to
 * another homepage goes to [onHomepageLink] (which moves the pager); every other action goes to
 * the fragment as on the single-column home screen.
 */
@Composable
fun HomePage(state: MultiSection, page: Int, owner: HomeFragment, onHomepageLink: (LinkConfig) -> Unit) {
    val modules = state.items.getOrNull(page) as? List<*> ?: return
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for (config in modules.filterIsInstance<ModuleConfig>()) {
            HomeModule(
                moduleConfig = config,
                moduleData = state.data,
                onProductClick = { owner.router.showProductDetail(it) },
                onBlogClick = { owner.router.showBlogPost(it) },
                onLinkClick = { if (it.type == LinkConfigType.Homepage) onHomepageLink(it) else owner.buttonLinker.open(it) },
                onAddToBasket = { product, quantity -> owner.homeViewModel.addToBasket(product, quantity) },
                onWishlistToggle = { product, selected -> if (selected != product.isInWishlist) owner.homeViewModel.toggleWishlist(product) },
            )
        }
    }
}
