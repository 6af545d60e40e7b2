package app.product.list

import app.product.list.ListScreens.texts
import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A collection link opens the collection's product list. */
@RunWith(RobolectricTestRunner::class)
class CollectionLinkAppTest {
    private val run = AppRun(ListScreens.store("collection"))

    @After
    fun stop() = run.close()

    @Test
    fun aCollectionLinkListsItsProducts() {
        val activity = run.main("https://shop.dorravex.com/collections/tops")
        // The list pages in after the category is looked up by its handle.
        run.settle()
        run.settle()
        assertTrue(texts(activity).toString(), "Tops" in texts(activity))
        assertTrue("${texts(activity)} ${run.backend.requests}", listOf("Linen tee", "Oxford shirt", "Wool vest").all { it in texts(activity) })
    }
}
