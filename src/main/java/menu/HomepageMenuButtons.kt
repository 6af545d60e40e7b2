package menu

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

/** The home bar's account button (the user icon); shown when the theme turns it on. */
@Composable
fun AccountNavigationButton(show: Boolean, onClick: () -> Unit) {
    if (show) {
        IconButton(onClick = onClick) { Image(painterResource(R.drawable.ic_user), contentDescription = "account") }
    }
}

/** The home bar's wishlist button (the heart icon), which opens the basket screen's wishlist; shown when the theme turns it on. */
@Composable
fun WishlistAndBasketNavigation(show: Boolean, onClick: () -> Unit) {
    if (show) {
        IconButton(onClick = onClick) { Image(painterResource(R.drawable.ic_wishlist), contentDescription = "wishlist") }
    }
}
