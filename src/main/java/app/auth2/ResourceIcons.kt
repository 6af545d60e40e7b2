package app.auth2

import productcell.style.ResourceProvider

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.dorravex.android.R

// The top bar's icons of a ResourceProvider, called in lowered form (composer passed in): each loads the
// app's drawable for its slot; a slot without a drawable in the app has no icon (null), so nothing is drawn.

fun ResourceProvider.backIcon(composer: Composer): Painter? = y.a_2.L(R.drawable.ic_back, composer, 0)

fun ResourceProvider.closeIcon(composer: Composer): Painter? = y.a_2.L(R.drawable.ic_close, composer, 0)

fun ResourceProvider.cartIcon(composer: Composer): Painter? = null

fun ResourceProvider.searchIcon(composer: Composer): Painter? = y.a_2.L(R.drawable.ic_search, composer, 0)

fun ResourceProvider.heartIcon(composer: Composer): Painter? = y.a_2.L(R.drawable.ic_wishlist, composer, 0)

fun ResourceProvider.shareIcon(composer: Composer): Painter? = y.a_2.L(R.drawable.ic_share, composer, 0)

fun ResourceProvider.profileIcon(composer: Composer): Painter? = null
