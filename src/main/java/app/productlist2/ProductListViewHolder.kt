package app.productlist2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the legacy product list (ProductCardAdapter): a product card or the loading spinner. */
open class ProductListViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The row that shows the spinner while the next page loads. */
class LoadingViewHolder(view: View) : ProductListViewHolder(view)
