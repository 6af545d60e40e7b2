/*
 * Adapts a WishlistFunction to a Java Predicate by casting its result to Boolean.
 */
package wishlist

import com.dorravex.model.api.WishlistItem
import java.util.function.Predicate

class FunctionPredicate(val function: WishlistFunction) : Predicate<WishlistItem> {
    override fun test(item: WishlistItem): Boolean {
        return function.invoke(item) as Boolean
    }
}
