/*
 * Draws the wishlist's empty state: a padded, full-size column that centres a message above a text
 * button, and a tap on the button runs the caller's continue-shopping callback.
 */
package emptystates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.ButtonLinker

/** The empty wishlist: its message and a button back to shopping. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EmptyWishlist(theme: WishlistTheme?, buttonLinker: ButtonLinker, onContinueShoppingClicked: () -> Unit) {
    // The column fills the space given to it, inset by 16 dp, and centres both children vertically
    // and horizontally.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.bookmarks_empty))
        // The button only forwards the tap, so where the user goes next is up to the caller's
        // lambda.
        TextButton(onClick = onContinueShoppingClicked) { Text(stringResource(R.string.wishlist_continue_shopping)) }
    }
}
