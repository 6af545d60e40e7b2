/*
 * Holds the root and ten child views of a basket product cell, so callers reach each view through
 * a field instead of repeated lookups. There is no inflate or bind method here: a caller finds the
 * views itself and passes them to the public constructor, which only stores them, and getRoot
 * hands back the root ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dorravex.android.ui.basket.QuantityPickerView;
import com.dorravex.ui.product.card.legacy.BookmarkView;

/** The standard basket cell's views (layout 2131558885). */
public final class ProductCellBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final TextView bookmarkTextView;
    public final BookmarkView bookmarkView;
    public final ConstraintLayout clickableLayout;
    public final View dividerView;
    public final ImageView imageView;
    public final TextView lowInStockTextView;
    public final TextView priceTextView;
    public final QuantityPickerView quantityView;
    public final TextView nameTextView;
    public final TextView variationTextView;

    /**
     * No argument is checked, so a null passed for any view is stored as is and only fails later
     * where a caller uses that field.
     */
    public ProductCellBinding(ConstraintLayout rootView, TextView bookmarkTextView, BookmarkView bookmarkView,
            ConstraintLayout clickableLayout, View dividerView, ImageView imageView, TextView lowInStockTextView,
            TextView priceTextView, QuantityPickerView quantityView, TextView nameTextView, TextView variationTextView) {
        this.rootView = rootView;
        this.bookmarkTextView = bookmarkTextView;
        this.bookmarkView = bookmarkView;
        this.clickableLayout = clickableLayout;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.lowInStockTextView = lowInStockTextView;
        this.priceTextView = priceTextView;
        this.quantityView = quantityView;
        this.nameTextView = nameTextView;
        this.variationTextView = variationTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
