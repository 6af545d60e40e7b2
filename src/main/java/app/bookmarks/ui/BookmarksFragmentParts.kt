package app.bookmarks.ui

import addresslist.getProductCellOptions
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.ConfigProvider
import app.deeplink.ScreenNavigator
import app.dorsator.ui.BasketSheetFragment
import app.productlist.ProductStateMapper
import app.productlist2.NoOpProductStateConsumer
import app.productlist2.NoOpStateIndexAction
import app.productlist2.ProductCardAdapter
import app.productlist2.ProductListPresenter
import app.productlist2.ProductRowItem
import app.ui.utils2.FragmentBookmarksBinding
import app.util.collectAsFlow
import app.util2.AppHelpers
import com.dorravex.android.R
import com.dorravex.android.ui.bookmarks.BookmarkWithVariationView
import com.dorravex.model.api.product.Product
import com.dorravex.ui.product.card.legacy.BookmarkView
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.coroutines.CoroutineScope
import productrow.ProductRowData
import ui.product.card.ProductCardFactory

// Written gaps (in no file) of BookmarksFragment, worked out from its calls.

/** The wishlist's variation list: a BookmarkWithVariationView per saved product, on its saved variation; its heart toggles it. */
class BookmarksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Pair<Product, String?>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_bookmark, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (product, variationId) = items[position]
        (holder.itemView as BookmarkWithVariationView).apply {
            this.product = product
            selectedVariationId = variationId
            updateVariantViews()
            requireViewById<TextView>(R.id.row_bookmark_view_name).text = product.name
            requireViewById<BookmarkView>(R.id.row_bookmark_view_bookmark).bind(product.id, variationId)
        }
    }
}

/** The wishlist grid's card adapter, built as the product grid's (`LambdaDispatcher` kind 24): a tap opens the product. */
class ProductAdapterV2Factory(private val fragment: BookmarksFragment) : (ProductCardFactory) -> ProductCardAdapter {
    override fun invoke(cardProvider: ProductCardFactory): ProductCardAdapter {
        val vennConfig = fragment.vennConfig
        val styles = VennStyles.Companion.getStyle((vennConfig as ConfigProvider).getConfig(), ScreenConfigurations.ProductGridCell)
        val options = AppHelpers.getProductCellOptions(vennConfig, ProductCardOrientation.VERTICAL)
        return ProductCardAdapter(cardProvider, ProductCardOrientation.VERTICAL, styles, ViewGroup.MarginLayoutParams(-2, -2), options, { fragment.router.showProductDetail(it.id) }, NoOpProductStateConsumer.NO_OP_FIRST, NoOpProductStateConsumer.NO_OP_SECOND, NoOpProductStateConsumer.NO_OP_THIRD, NoOpStateIndexAction)
    }
}

private fun ProductListPresenter.field(name: String) = ProductListPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The presenter's card factory (held privately). */
val ProductListPresenter.productCardProvider: ProductCardFactory
    get() = field("productCardProvider").get(this) as ProductCardFactory

/** The presenter's card adapter (its private `adapter`). */
var ProductListPresenter.productAdapterV2: ProductCardAdapter?
    get() = field("adapter").get(this) as ProductCardAdapter?
    set(value) = field("adapter").set(this, value)

/**
 * Keeps the wishlist on screen: on each change of the saved items, their products (fetched by id, as the wishlist's
 * own loader does) go to the variation list as rows, or to the grid as cards. Runs until the fragment is destroyed.
 */
class BookmarksCoroutine(
    private val fragment: BookmarksFragment,
    private val binding: FragmentBookmarksBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wishlist = fragment.tracker
        wishlist.itemsSubject.collectAsFlow().collect { items ->
            val products = if (items.isEmpty()) emptyList() else wishlist.productsService.getProductsByIds(items.map { it.productId }, 20)
            when (val adapter = binding.recyclerView.adapter) {
                is BookmarksAdapter -> adapter.items = products.map { product -> product to items.first { it.productId == product.id }.variationId }
                is ProductCardAdapter -> {
                    val mapper = fragment.productAdapterWrapper.field("productMapper").get(fragment.productAdapterWrapper) as ProductStateMapper
                    adapter.submitList(products.map { ProductRowItem(ProductRowData(mapper.map(it, true))) })
                }
            }
        }
    }
}

/** The session's colour scheme, from the activity's night mode; null where the configuration sets none. */
enum class SessionColorScheme {
    LIGHT, DARK;

    fun toTheme(): ColorScheme = if (this == DARK) darkColorScheme() else lightColorScheme()
}

class BookmarksSessionSettings(val colorScheme: SessionColorScheme?)

/** The settings of the session the router's activity runs in. */
val ScreenNavigator.sessionSettings: BookmarksSessionSettings
    get() = BookmarksSessionSettings(
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> SessionColorScheme.DARK
            Configuration.UI_MODE_NIGHT_NO -> SessionColorScheme.LIGHT
            else -> null
        }
    )

/** The wishlist's associated button, in [theme] (else the surrounding one): it opens the basket sheet. */
@Composable
fun AssociatedContent(fragmentManager: FragmentManager, theme: ColorScheme?) {
    MaterialTheme(colorScheme = theme ?: MaterialTheme.colorScheme) {
        TextButton(onClick = { BasketSheetFragment().show(fragmentManager, "DorsaTorFragment") }) {
            Text(stringResource(R.string.bookmarks_basket))
        }
    }
}
