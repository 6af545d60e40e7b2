/*
 * Each instance wraps one list and one variant number. invoke reads its argument according to the
 * variant: as an index in most branches, as a span in branch 24, and as a product in the else
 * branch. The key branches delegate to per-list key functions that receive both the index and the
 * item.
 */
package app.filter.ui

import app.carousel.CarouselKeys
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.gridlist.GridListKeys
import app.pagedlist.PagedListKeys
import app.rowlist.RowListKeys
import com.dorravex.model.api.product.Product
import io.sentry.q
import kotlin.jvm.internal.Lambda
import io.sentry.ISpan

/**
 * Lambdas over a list: most variants map a list index to an item key or content type,
 * 16 and 17 tell whether an index is not the last one, 24 records the list on a Sentry
 * object and the rest check whether a product's id is in the list.
 */
@Suppress("UNCHECKED_CAST")
class IndexedItemLambda(private val items: List<*>, private val variant: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Index branches convert the argument with Number.toInt, so a Long or Double index is
     * truncated. An index outside the list makes the items[index] read throw
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                // Returns the group's selected values through FilterGroupStateSelector. An item
                // that is not a FilterGroupState throws ClassCastException.
                FilterGroupStateSelector.invoke(items[index] as FilterGroupState)
            }

            1 -> {
                val index = (p1 as Number).toInt()
                items[index]
                // This branch, and every other branch ending in null, returns null for each
                // in-range index whatever the item holds.
                null
            }

            2 -> {
                // Uses the item's hash code, so two equal filter items yield the same value.
                val index = (p1 as Number).toInt()
                (items[index] as FilterItem).hashCode()
            }

            3 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            4 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            5 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            6 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            7 -> {
                val index = (p1 as Number).toInt()
                // PagedListKeys.key receives both the index and the item. Branches 9, 12 and 14
                // follow the same shape with their own key objects.
                PagedListKeys.key.invoke(index, items[index])
            }

            8 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            9 -> {
                val index = (p1 as Number).toInt()
                CarouselKeys.key.invoke(index, items[index])
            }

            10 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            11 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            12 -> {
                val index = (p1 as Number).toInt()
                GridListKeys.key.invoke(index, items[index])
            }

            13 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            14 -> {
                val index = (p1 as Number).toInt()
                RowListKeys.key.invoke(index, items[index])
            }

            15 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            // True for every index except the last. With three items, indices 0 and 1 give true
            // and index 2 gives false. With an empty list, size - 1 is -1, so every index gives
            // true.
            16 -> (p1 as Number).toInt() != items.size - 1

            // Applies the same test as branch 16.
            17 -> (p1 as Number).toInt() != items.size - 1

            18 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            19 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            20 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            21 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            22 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            23 -> {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }

            24 -> {
                // Only this branch reads the argument as a span rather than as an index.
                val scope = p1 as ISpan
                if (items.isNotEmpty()) {
                    // Runs only when the list has items. The joined string uses joinToString's
                    // default comma-and-space separator and is passed together with the key
                    // proxies.
                    scope.q(
                        items.joinToString(transform = io.sentry.okhttp.d_2.c),
                        "proxies"
                    )
                }
                // Returns Unit rather than null, so callers get a non-null result from this
                // branch.
                Unit
            }

            else -> {
                // Any variant above 24, or below 0, checks membership: the result is true only
                // when the list holds an element equal to the product's id.
                val product = p1 as Product
                items.contains(product.id)
            }
        }
    }
}
