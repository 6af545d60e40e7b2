package app.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.discover.ShopViewState
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import com.dorravex.android.R
import runtime.callComposable

/** The app's shared navigation bar composables in the lowered form their restart lambdas call. */
object AppUtilsKt {
    /**
     * The navigation bar's basket button: the bag icon (white on a dark bar, grey on a light one) with the
     * basket's item count over it when there is one; a tap opens the basket. [onSearch] is the bar's search
     * callback, which this button leaves alone.
     */
    @JvmStatic
    fun NavigationBasketButton(state: ShopViewState, router: Router, isDarkTheme: Boolean, onSearch: ResetFilterAction, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Box(modifier = Modifier.padding(8.dp).clickable { router.showCart() }) {
                Image(
                    painter = painterResource(if (isDarkTheme) R.drawable.ic_bag_white else R.drawable.ic_bag_grey),
                    contentDescription = "basket",
                )
                if (state.basketTotalCount > 0) {
                    Text(state.basketTotalCount.toString(), fontSize = 10.sp, modifier = Modifier.align(Alignment.TopEnd))
                }
            }
        }
}
