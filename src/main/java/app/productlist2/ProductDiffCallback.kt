/*
 * DiffUtil callback for ListAdapter: both the identity and content checks compare only the
 * productRow of two ProductRowItem entries. Any other item type therefore never matches, and any
 * change to productRow shows as a removal plus an insertion rather than a change.
 */
package app.productlist2

import androidx.recyclerview.widget.DiffUtil

class ProductDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem is ProductRowItem
                && newItem is ProductRowItem
                && oldItem.productRow == newItem.productRow
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem is ProductRowItem
                && newItem is ProductRowItem
                && oldItem.productRow == newItem.productRow
    }
}
