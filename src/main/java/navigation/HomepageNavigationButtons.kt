package navigation

import androidx.compose.foundation.Image
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R

/** The home bar's settings button (the menu icon); shown when the theme turns it on. */
@Composable
fun SettingsNavigationButton(show: Boolean, onClick: () -> Unit) {
    if (show) {
        IconButton(onClick = onClick) { Image(painterResource(R.drawable.ic_hamburger), contentDescription = "settings") }
    }
}

/** The home bar's shop button (the search icon); shown when the theme turns it on. */
@Composable
fun ShopNavigationButton(modifier: Modifier, show: Boolean, onClick: () -> Unit) {
    if (show) {
        IconButton(onClick = onClick, modifier = modifier) { Image(painterResource(R.drawable.ic_search), contentDescription = "shop") }
    }
}
