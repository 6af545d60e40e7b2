/*
 * Bundles several behaviours, chosen by kind, into one function object over a product id and a
 * variation id. Kind 0 is a matcher over WishlistItem, and FunctionPredicate unwraps its Boolean
 * result for removeIf. Every other kind casts its argument to m, calls a and c on it with these
 * ids, and returns Unit.
 */
package wishlist

import com.dorravex.model.api.WishlistItem
import xi.a
import xi.c
import xi.j_2
import xi.m

class WishlistFunction(val productId: String?, val variationId: String?, val kind: Int) : (Any?) -> Any {

    override fun invoke(item: Any?): Any {
        // The argument's type must fit the kind: a WishlistItem for 0 and an m for the rest, or
        // the cast throws ClassCastException.
        return when (this.kind) {
            // Matches a wishlist item with the same product id or the same variation id
            0 -> {
                // A null argument throws here too, because the cast target is non-null.
                val wishlistItem = item as WishlistItem
                // Either id matching is enough. A null variationId never matches on its own, so
                // then only the productId decides.
                this.productId == wishlistItem.productId ||
                    (this.variationId != null && this.variationId == wishlistItem.variationId)
            }
            1 -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.b))
                scope.a(this.variationId, arrayOf(j_2.b, j_2.b, j_2.a, j_2.a))
                scope.c(this.productId, j_2.a)
                Unit
            }
            2 -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.b))
                scope.a(this.variationId, arrayOf(j_2.b, j_2.b, j_2.b))
                scope.c(this.productId, arrayOf(j_2.b))
                Unit
            }
            3 -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.b))
                scope.a(this.variationId, arrayOf(j_2.b, j_2.b, j_2.c, j_2.a))
                scope.c(this.productId, j_2.a)
                Unit
            }
            4 -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.b))
                scope.a(this.productId, arrayOf(j_2.c))
                scope.a(this.variationId, arrayOf(j_2.b, j_2.c, j_2.c, j_2.a))
                scope.c(this.productId, j_2.a)
                Unit
            }
            5 -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.c))
                scope.c(this.variationId, arrayOf(j_2.b, j_2.c))
                Unit
            }
            else -> {
                val scope = item as m
                scope.a(this.productId, arrayOf(j_2.a))
                scope.c(this.variationId, arrayOf(j_2.b, j_2.c))
                Unit
            }
        }
    }
}
