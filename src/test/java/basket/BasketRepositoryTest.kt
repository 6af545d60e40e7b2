/*
 * Exercises the basket repository on its own over a real shared preferences file, with one product
 * that has two variations. The tests add lines, set a quantity to zero, offer empty or unknown
 * variation ids, and reset. They read the result back through items and findOrNull. The first test
 * also builds a second repository over the same preferences to show that the lines are stored.
 */
package basket

import app.prefs.AppPreferences
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The basket lines as the product page, lists and basket screen change them. */
@RunWith(RobolectricTestRunner::class)
class BasketRepositoryTest {
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("basket_test", 0))
    private val repository = BasketRepository(preferences)
    private val shirt = Product(id = "p1", variations = listOf(ProductVariationConfig(variationId = "v1"), ProductVariationConfig(variationId = "v2")))

    @Test
    fun addingTheSameVariationRaisesItsQuantityAndIsStored() {
        repository.addToBasket(shirt, "v1")
        repository.addToBasket(shirt, "v1", quantity = 2)
        repository.addToBasket(shirt, "v2")

        // v1 was added with 1 and then 2, so its line holds 3; v2 is its own line at 1, listed
        // after v1 as it was added later.
        assertEquals(listOf(3, 1), repository.items().map { it.quantity })
        // A new repository over the same preferences reads the saved lines.
        assertEquals(repository.items(), BasketRepository(preferences).items())
    }

    @Test
    fun quantityZeroTakesTheLineOut() {
        repository.addToBasket(shirt, "v1", quantity = 2)
        repository.addToBasket(shirt, "v2")

        repository.updateBasketItemQuantity("p1", "v1", 0)

        assertEquals(listOf("v2"), repository.items().map { it.variationId })
        assertNull(repository.findOrNull("p1", "v1"))
    }

    @Test
    fun emptyOrUnknownVariationIdIsRefused() {
        // Both an empty id and an id the product lacks return null and add nothing.
        assertNull(repository.addToBasket(shirt, ""))
        assertNull(repository.addToBasket(shirt, "v9"))
        assertTrue(repository.items().isEmpty())
    }

    @Test
    fun resetLeavesAnEmptyBasket() {
        repository.addToBasket(shirt, "v1")
        repository.reset()

        assertTrue(repository.items().isEmpty())
        // reset empties the basket kept in the preferences as well as the items.
        assertTrue(preferences.newBasket.isEmpty())
    }
}
