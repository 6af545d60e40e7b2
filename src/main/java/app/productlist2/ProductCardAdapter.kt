/*
 * A RecyclerView ListAdapter that shows ProductRowItem entries as product cards built by
 * ProductCardFactory, with stable ids taken from each product's id. Every lookup throws
 * NoWhenBranchMatchedException, imported as IllegalEnumException, for an item of any other type.
 * getItemViewType maps an ActivityComponentImpl entry to a number. onCreateViewHolder maps that
 * number back through entries to build either a card holder or a loading holder with a centered
 * ProgressBar. onBindViewHolder then pushes the item's ProductState into the card's
 * ProductStateView. The five click and quantity callbacks are only passed on to the factory.
 */
package app.productlist2

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorravex.android.R
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.NoWhenBranchMatchedException as IllegalEnumException
import ui.product.card.ProductCardFactory
import ui.product.card.ProductStateView

class ProductCardAdapter(
    private val productCardProvider: ProductCardFactory,
    val orientation: ProductCardOrientation,
    private val styles: VennStyles,
    private val layoutParams: ViewGroup.LayoutParams?,
    private val options: ProductCellOptions,
    private val onProductCardClicked: (ProductState) -> Unit,
    private val onAddToWishlistClicked: (ProductState) -> Unit,
    private val onAddToBasketClicked: (ProductState) -> Unit,
    private val onSubscribeToRestockNotification: (ProductState) -> Unit,
    private val onQuantityUpdated: (ProductState, Int) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ProductDiffCallback<Any>()) {

    init {
        // This must run before the adapter is attached, since RecyclerView rejects a change to
        // stable ids once observers are registered; it also makes getItemId below required.
        setHasStableIds(true)
    }

    companion object {
        /**
         * This is the index into ActivityComponentImpl.entries that getItemViewType uses for every
         * position.
         */
        private const val INDEX_1 = 1
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        if (item !is ProductRowItem) throw IllegalEnumException()
        // Stable ids must be unique across the list; two rows with the same productState.id would
        // share one id.
        return item.productRow.productState.id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if(item !is ProductRowItem) throw IllegalEnumException()

        // The position is not used here: the type comes from the entry at INDEX_1, with LOADING
        // giving 0 and CONTENT giving 1, and any other entry throws.
        return when(ActivityComponentImpl.entries[INDEX_1]) {
            ActivityComponentImpl.LOADING -> {
                0
            }

            ActivityComponentImpl.CONTENT -> {
                1
            }

            else -> throw IllegalEnumException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType indexes entries directly, so the numbers returned by getItemViewType must equal
        // the ordinals of LOADING and CONTENT.
        return when(ActivityComponentImpl.entries[viewType]) {
            ActivityComponentImpl.LOADING -> {
                createLoadingHolder(parent)
            }
            ActivityComponentImpl.CONTENT -> {
                ProductCardViewHolder(
                    productCard = productCardProvider.createCard(
                        context = parent.context,
                        orientation = orientation,
                        style = styles,
                        options = options,
                        screenOrigin = ScreenOrigin.PLP,
                        onProductCardClicked = onProductCardClicked,
                        onAddToWishlistClicked = onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onQuantityUpdated = onQuantityUpdated
                    )
                ).apply {
                    // Without given layout params, the card keeps whatever params its view already
                    // has.
                    if (layoutParams != null) {
                        itemView.layoutParams = layoutParams
                    }
                }
            }
            else -> {
                throw IllegalEnumException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding is the same for every view type, so it relies on each holder being a
        // ProductCardViewHolder.
        if (item !is ProductRowItem) throw IllegalEnumException()

        bindContent(holder = holder, item = item)
    }

    /**
     * Both casts are unchecked: a LoadingViewHolder, or a container that is not a
     * ProductStateView, throws ClassCastException.
     */
    private fun bindContent(holder: RecyclerView.ViewHolder, item: ProductRowItem) {
        ((holder as ProductCardViewHolder).container as ProductStateView).bindState(item.productRow.productState, null)
    }

    private fun createLoadingHolder(parent: ViewGroup): LoadingViewHolder {
        val frameLayout = FrameLayout(parent.context)
        return LoadingViewHolder(frameLayout).apply {
            (itemView as FrameLayout).addView(
                ProgressBar(
                    itemView.context
                ).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    // indeterminateTintList tints only the indeterminate spinner, which a plain
                    // ProgressBar shows by default.
                    indeterminateTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(itemView.context, R.color.brand_black)
                    )
                }
            )
        }
    }
}
