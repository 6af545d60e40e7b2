package com.dorravex.ui.product.card.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.core2.ComponentWrapper
import app.product.ui.ClickHandler
import com.dorravex.android.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import wishlist.WishlistRepository

/**
 * A product cell's bookmark (wishlist) toggle: shows whether the bound product is on the wishlist, and a tap
 * adds or removes it.
 */
class BookmarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    val wishlistRepository: WishlistRepository by lazy {
        (ViewComponentManager(this, false).generatedComponent() as ComponentWrapper).component.wishlistRepository.get() as WishlistRepository
    }

    /** Shows [productId]'s wishlist state and toggles it (with [variationId]) on a tap. */
    fun bind(productId: String, variationId: String?) {
        updateBookmark(wishlistRepository.containsProduct(productId))
        setOnClickListener(ClickHandler(this, productId, variationId, 0))
    }

    /** Shows the filled heart while [bookmarked], else the outline. */
    fun updateBookmark(bookmarked: Boolean) {
        isSelected = bookmarked
        setImageResource(if (bookmarked) R.drawable.ic_wishlist_filled else R.drawable.ic_wishlist)
    }

    companion object {
        /** A tap on [view]: toggles the product on the wishlist and shows its new state. */
        @JvmStatic
        fun onBookmarkClick(view: BookmarkView?, productId: String?, variationId: String?) {
            if (view == null || productId == null) return
            view.wishlistRepository.toggleBookmark(productId, variationId)
            view.updateBookmark(view.wishlistRepository.containsProduct(productId))
        }
    }
}
