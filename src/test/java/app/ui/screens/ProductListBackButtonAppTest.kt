package app.ui.screens

import androidx.compose.ui.semantics.SemanticsActions
import app.product.list.ListScreens
import app.product.list.ListScreens.texts
import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product list, opened from a collection link, closes from its top bar's back button. */
@RunWith(RobolectricTestRunner::class)
class ProductListBackButtonAppTest {
    private val run = AppRun(ListScreens.store("list-back"))

    @After
    fun stop() = run.close()

    @Test
    fun theBackButtonClosesTheList() {
        val activity = run.main("https://shop.dorravex.com/collections/tops")
        run.settle()
        run.settle()
        assertTrue(texts(activity).toString(), "Linen tee" in texts(activity))
        // The back button is the top bar's first drawn clickable node; it has no text.
        val back = run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() && it.boundsInRoot.width > 0f }
            .minBy { it.boundsInRoot.top }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        // Settles until the list is gone (a busy machine, with other test classes beside it, may need more than one).
        run.await { texts(activity).takeIf { "Linen tee" !in it } }
        assertFalse(texts(activity).toString(), "Linen tee" in texts(activity))
    }
}
